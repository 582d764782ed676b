/*
 * Holds one passport record inside data: the holder's names, sex, passport number, expiry, country
 * id and name, images, a status and a content text. No constructor or setter assigns any field, so
 * values can only be filled from outside, such as by a reflection-based JSON parser. Until then
 * the strings are null and the ints 0.
 */
package dalvetro.airbbag.lxm.passportcredit;

public class AuthentictionBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String lastName;
        private int sex;
        private String passportNum;
        private String expirationTime;
        private String countryId;
        private String countryName;
        private String images;
        private int status;
        private String content;

        public String getName() {
            return name;
        }

        public String getLastName() {
            return lastName;
        }

        public int getSex() {
            return sex;
        }

        public String getPassportNum() {
            return passportNum;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getImages() {
            return images;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }
    }
}
