/*
 * Carries delivery details in the same layout as LogisticsInfoBean, but with another field set:
 * nickName, phone, one addressEn string, expressNum, nameCn and a ContentBean with the raw events
 * text. Only getters exist, so every value is null unless it was present when the object was
 * built.
 */
package dalvetro.airbbag.lxm.buybehalf.bean;

public class LogisticsInfoBean2 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String phone;
        private String addressEn;
        private String expressNum;
        private String nameCn;
        /**
         * content may be null. Then getContent().getData() throws NullPointerException, so check
         * it first.
         */
        private ContentBean content;

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddressEn() {
            return addressEn;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getNameCn() {
            return nameCn;
        }

        public ContentBean getContent() {
            return content;
        }

        /**
         * data is the list of tracking events as JSON array text.
         */
        public static class ContentBean {
            private String data;

            public String getData() {
                return data;
            }
        }
    }
}
