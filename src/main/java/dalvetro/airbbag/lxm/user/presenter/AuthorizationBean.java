/*
 * Holds one authorization String under data. getData returns null until data is filled, so
 * getData().getAuthorization() can then throw.
 */
package dalvetro.airbbag.lxm.user.presenter;

public class AuthorizationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String authorization;

        public String getAuthorization() {
            return authorization;
        }
    }
}
