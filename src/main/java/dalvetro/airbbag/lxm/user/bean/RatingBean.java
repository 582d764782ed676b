/*
 * One page of ratings. Data holds a total and the DataList entries, and each entry has a
 * reviewer's nickname and avatar, an images String and an int product_description.
 */
package dalvetro.airbbag.lxm.user.bean;

import java.util.List;

public class RatingBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * total is a separate field. Nothing here ties it to dataList's size.
         */
        private int total;
        private List<DataList> dataList;

        public int getTotal() {
            return total;
        }

        public List<DataList> getDataList() {
            return dataList;
        }

        public static class DataList {
            private String nick_name;
            private String avatar;
            /**
             * images is a single String, not a list. Any splitting into separate images is left to
             * the caller.
             */
            private String images;
            private int product_description;

            public String getNick_name() {
                return nick_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getImages() {
                return images;
            }

            public int getProduct_description() {
                return product_description;
            }
        }
    }
}
