/*
 * Read-only page of demand search results: each row holds a demand's id, poster id, images,
 * remark, price, a count and three integer codes, plus the poster's nickname, avatar and star
 * level under users. Only amazingNum can change after filling, so a caller can update that count
 * on a row in place and getAmazingNum then returns the new value.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

import java.util.List;

public class DemandSearchBean {
    /**
     * Null until filled; getRows returns this list itself, so changes through it affect this
     * object.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String demandId;
        private String userId;
        private String images;
        private String remark;
        private double priceFee;
        private int amazingNum;
        private int payStatus;
        private int deliveryType;
        private int source;
        private UsersBean users;

        public String getDemandId() {
            return demandId;
        }

        public String getUserId() {
            return userId;
        }

        public String getImages() {
            return images;
        }

        public String getRemark() {
            return remark;
        }

        public double getPriceFee() {
            return priceFee;
        }

        public int getAmazingNum() {
            return amazingNum;
        }

        /**
         * The only setter in this file; no range check, so any int, including a negative one, is
         * stored.
         */
        public void setAmazingNum(int amazingNum) {
            this.amazingNum = amazingNum;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public int getSource() {
            return source;
        }

        public UsersBean getUsers() {
            return users;
        }

        public static class UsersBean {
            private String nickName;
            private String avatar;
            /**
             * A String here, as in DemandDetailsBean2's user record, but an int in BeanApply's, so
             * these records cannot share the value without conversion.
             */
            private String starLevel;

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getStarLevel() {
                return starLevel;
            }
        }
    }
}
