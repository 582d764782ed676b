/*
 * Holds a list of city entries, each with country and city names in two forms, a countryId and a
 * pinyin string. Only countryName, cityName and pinyin have setters. Those three can be replaced
 * after construction, while countryId, countryCn and cityCn keep the values they arrived with.
 */
package dalvetro.airbbag.lxm.city.bean;

import java.util.List;

public class GlobalCityBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String countryId;
        private String countryName;
        private String countryCn;
        private String cityName;
        private String cityCn;
        /**
         * pinyin is null unless provided or set later, so code that reads it must handle null.
         */
        private String pinyin;

        public String getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryCn() {
            return countryCn;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityCn() {
            return cityCn;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}
