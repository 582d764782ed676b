/*
 * Holds a page of rows. Each row has a typeId, a toUserId and two nested objects: args, with a
 * name, image and price, and user, with a nickName, avatar and starLevel. Only getters exist, so
 * values stay as built and are null where absent.
 */
package dalvetro.airbbag.lxm.collect.bean;

import java.util.List;

public class MyCollectBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String typeId;
        private String toUserId;
        /**
         * args and user are separate objects, and either may be null. Check each one before
         * reading its fields.
         */
        private ArgsBean args;
        private UserBean user;

        public String getTypeId() {
            return typeId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public ArgsBean getArgs() {
            return args;
        }

        public UserBean getUser() {
            return user;
        }

        public static class ArgsBean {
            private String name;
            private String image;
            private double price;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public double getPrice() {
                return price;
            }
        }

        public static class UserBean {
            private String nickName;
            private String avatar;
            /**
             * starLevel is kept as text. Turning it into a number is up to the reader, and
             * Integer.parseInt throws NumberFormatException on null or non-numeric text.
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
