package dalvetro.airbbag.lxm.hcy.Bean;

public class SaveComment2 {

    /**
     * Pairs a user with a fan id; both are stored as given.
     */
    public SaveComment2(String userId, String fansId) {
        this.userId = userId;
        this.fansId = fansId;
    }

    private String userId;
    private String fansId;
}
