/*
 * Request body for a paged association-list query: first page, up to 200 rows, the given status,
 * and the current user's code as parent id.
 */
package dalvetro.airbbag.lxm.hcy.netbean;

import dalvetro.airbbag.lxm.app.MyApplication;

public class UpAssociationListBean {
    //第几页
    private int pageNum = 1;
    //一页多少条
    private int pageSize = 200;

    public UpAssociationListBean(int status) {
        this.status = status;
    }

    private int status;
    private String parentId = MyApplication.getUserCode();

}
