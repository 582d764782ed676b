/*
 * Request holding a user id and a fan id, set only by the constructor; with no setters or getters,
 * the pair cannot be changed through this class afterwards.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class UpFollowBean {

    /**
     * Pairs a user with a fan id; both are stored as given.
     */
    public UpFollowBean(String userId, String fansId) {
        this.userId = userId;
        this.fansId = fansId;
    }

    private String userId;
    private String fansId;
}
