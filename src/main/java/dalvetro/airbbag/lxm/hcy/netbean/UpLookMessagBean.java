/*
 * Request body for one page of messages: the caller picks the category type and page number, the
 * page size is 50, and the user id is the current user's code.
 */
package dalvetro.airbbag.lxm.hcy.netbean;

import dalvetro.airbbag.lxm.app.MyApplication;

public class UpLookMessagBean {
    private Integer cateType;
    private String userId = MyApplication.getUserCode();
    //一页多少条
    private int pageSize = 50;
    //第几页
    private int pageNum;

    public UpLookMessagBean(Integer cateType, int pageNum) {
        this.cateType = cateType;
        this.pageNum = pageNum;
    }
}
