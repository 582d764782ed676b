/*
 * A short user record: id, nickname, avatar, phone and nation code under data, all read-only. The
 * fields stay null unless filled from outside.
 */
package dalvetro.airbbag.lxm.user.bean;

public class UserModel {
    private DataBean data;

    /**
     * Returns null when data was never filled, so check it before calling getData().getId().
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickName;
        private String avatar;
        private String phone;
        private String nationCode;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getNationCode() {
            return nationCode;
        }
    }
}
