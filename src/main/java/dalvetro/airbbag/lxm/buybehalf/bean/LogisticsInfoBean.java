/*
 * Wraps one Data record of delivery details: receiver and phone with phonecode, an address split
 * into street, city, state and country names, expressNum, aliCode and a Content. The events inside
 * Content stay as one raw string, so the caller must parse them. Only getters exist, so every
 * field keeps the value it was built with.
 */
package dalvetro.airbbag.lxm.buybehalf.bean;

public class LogisticsInfoBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String receiver;
        private String receiverPhone;
        private String phonecode;
        private String address;
        private String cityName;
        private String stateName;
        private String countryName;
        private String expressNum;
        private String aliCode;
        /**
         * content and its data are separate levels, and either may be null. A caller reading
         * getContent().getData() must check each level before using the text.
         */
        private Content content;

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getPhonecode() {
            return phonecode;
        }

        public String getAddress() {
            return address;
        }

        public String getCityName() {
            return cityName;
        }

        public String getStateName() {
            return stateName;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getAliCode() {
            return aliCode;
        }

        public Content getContent() {
            return content;
        }

        /**
         * data is the list of tracking events as JSON array text.
         */
        public static class Content {
            private String data;

            public String getData() {
                return data;
            }
        }
    }
}
