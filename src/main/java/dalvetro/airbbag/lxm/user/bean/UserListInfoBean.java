/*
 * A read-only user record: identity and contact details, an introduction, a star level and a
 * member value as ints, GPS coordinates, a distribution id, name and countdown, and a setTraderpwd
 * flag. Nothing in the class assigns the fields.
 */
package dalvetro.airbbag.lxm.user.bean;

public class UserListInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickName;
        private String avatar;
        /**
         * sex is an int here but a String in UserInfoBean, so the value cannot be copied from one
         * to the other without a conversion.
         */
        private int sex;
        private String phone;
        private String nationCode;
        private String introduction;
        private int starLevel;
        private int member;
        /**
         * gpsX and gpsY are doubles that default to 0.0. A missing position therefore reads as
         * 0.0, 0.0 rather than as absent.
         */
        private double gpsX;
        private double gpsY;
        private String distributionId;
        private String distributionName;
        /**
         * distributionCountDown is held as a String, not as a number.
         */
        private String distributionCountDown;
        private boolean setTraderpwd;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getNationCode() {
            return nationCode;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public int getMember() {
            return member;
        }

        public double getGpsX() {
            return gpsX;
        }

        public double getGpsY() {
            return gpsY;
        }

        public String getDistributionId() {
            return distributionId;
        }

        public String getDistributionName() {
            return distributionName;
        }

        public String getDistributionCountDown() {
            return distributionCountDown;
        }

        /**
         * Getter for the boolean setTraderpwd in the is-prefix form. It returns false unless the
         * field was filled.
         */
        public boolean isSetTraderpwd() {
            return setTraderpwd;
        }
    }
}
