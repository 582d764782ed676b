/*
 * Holds a friend-edit request by id; one constructor is meant for changing remarks and the other
 * for changing status.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

/**
 * 修改好友
 */

public class ChangeFriendBean2 {
    private String id;
    private String remarks;
    private int status;

    public ChangeFriendBean2(String id, String remarks) {
        this.id = id;
        this.remarks = remarks;
        this.status = status;
    }

    public ChangeFriendBean2(String id, int status) {
        this.id = id;
        this.remarks = remarks;
        this.status = status;
    }
}
