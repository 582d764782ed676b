/*
 * Request body for a status-filtered query for the current user: first page, up to 200 rows,
 * sorted ascending by the sort column. The user code is read when each instance is built.
 */
package dalvetro.airbbag.lxm.hcy.netbean;

import dalvetro.airbbag.lxm.app.MyApplication;

public class UpLookFindFriendBean {
    private String isAsc = "asc";
    private String orderByColumn = "sort";
    private String userId = MyApplication.getUserCode();
    //一页多少条
    private int pageSize = 200;
    //第几页
    private int pageNum = 1;

    public UpLookFindFriendBean(int status) {
        this.status = status;
    }

    private int status;

}
