/*
 * Request for one page of favourites. The constructor sets only pageNum and type and there are no
 * setters, so the other two fields keep their initial values for the object's whole life.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

import dalvetro.airbbag.lxm.app.MyApplication;

public class UpCollectListBean {
    private int pageNum; //	页码
    private int pageSize = 10; //	每页条数
    /**
     * userId is read from the current session when the object is built, and pages hold 10 items.
     */
    private String userId = MyApplication.getUserCode(); //	用户ID
    private int type;  //	动态类型（2.求购 3 产品）

    /**
     * No check is made, so a zero or negative page number or type is stored as given.
     */
    public UpCollectListBean(int pageNum, int type) {
        this.pageNum = pageNum;
        this.type = type;
    }
}
