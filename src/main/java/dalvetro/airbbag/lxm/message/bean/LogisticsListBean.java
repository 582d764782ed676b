/*
 * Holds a list of Data entries, read through getters only. Each mixes item fields (type, title,
 * image, images, price) with a person's avatar and nick_name, an express_num string and two long
 * time fields.
 */
package dalvetro.airbbag.lxm.message.bean;

import java.util.List;

public class LogisticsListBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private int type;
        private String title;
        private String image;
        /**
         * images is a single string beside image; nothing here splits it.
         */
        private String images;
        private double price;
        private String avatar;
        private String nick_name;
        private String express_num;
        /**
         * Longs, so values past the int range are kept; this class does not fix their unit.
         */
        private long create_time;
        private long exp_latest_time;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getImages() {
            return images;
        }

        public double getPrice() {
            return price;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getExpress_num() {
            return express_num;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getExp_latest_time() {
            return exp_latest_time;
        }
    }
}
