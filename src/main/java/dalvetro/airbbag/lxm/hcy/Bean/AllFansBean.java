/*
 * Request body for one page of fans. pageSize is fixed at SIZE (20) and type at 1, while the
 * constructor sets the page number, user type and both ids.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class AllFansBean {
    /**
     * Although SIZE is declared below, it is a compile-time constant, so pageSize is always
     * initialised to 20.
     */
    public int pageSize = SIZE;
    public static final int SIZE = 20;

    public AllFansBean(int pageNum, int userType, String fansId, String userId) {
        this.pageNum = pageNum;
        this.fansId = fansId;
        this.userId = userId;
        this.userType = userType;
    }

    private int pageNum;//页码
    private int userType;//	选取当前好友的用户类型（买家、卖家）
    private String fansId;	//当前粉丝fanId
    private String userId;//	选取的好友的用户id
    private int type = 1;

}
