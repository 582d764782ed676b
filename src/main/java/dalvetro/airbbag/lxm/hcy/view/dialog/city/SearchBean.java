/*
 * Holds a search response: a numeric code, a message and a list of matches. Each match gives city,
 * state and country ids with names in English and in a _cn variant. All members are plain getters
 * and setters with no checks.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import java.util.List;

public class SearchBean {

    /**
     * Boxed, so it is null when never set; comparing or unboxing it needs a null check first.
     */
    private Integer code;
    private String msg;
    /**
     * May be null as well as empty; getData returns the stored list itself, so changes made
     * through it show up here.
     */
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be created without an enclosing SearchBean.
     */
    public static class DataBean {

        /**
         * All three ids are Integer and may be null; each _cn field pairs with the field of the
         * same name without the suffix.
         */
        private Integer cities_id;
        private String cities_name;
        private String cities_name_cn;
        private Integer countries_id;
        private String countries_name;
        private String countries_name_cn;
        private Integer states_id;
        private String states_name;
        private String states_name_cn;

        public String getCountries_name() {
            return countries_name;
        }

        public void setCountries_name(String countries_name) {
            this.countries_name = countries_name;
        }

        public Integer getStates_id() {
            return states_id;
        }

        public void setStates_id(Integer states_id) {
            this.states_id = states_id;
        }

        public String getCities_name_cn() {
            return cities_name_cn;
        }

        public void setCities_name_cn(String cities_name_cn) {
            this.cities_name_cn = cities_name_cn;
        }

        public String getCountries_name_cn() {
            return countries_name_cn;
        }

        public void setCountries_name_cn(String countries_name_cn) {
            this.countries_name_cn = countries_name_cn;
        }

        public String getStates_name() {
            return states_name;
        }

        public void setStates_name(String states_name) {
            this.states_name = states_name;
        }

        public Integer getCountries_id() {
            return countries_id;
        }

        public void setCountries_id(Integer countries_id) {
            this.countries_id = countries_id;
        }

        public Integer getCities_id() {
            return cities_id;
        }

        public void setCities_id(Integer cities_id) {
            this.cities_id = cities_id;
        }

        public String getStates_name_cn() {
            return states_name_cn;
        }

        public void setStates_name_cn(String states_name_cn) {
            this.states_name_cn = states_name_cn;
        }

        public String getCities_name() {
            return cities_name;
        }

        public void setCities_name(String cities_name) {
            this.cities_name = cities_name;
        }
    }
}
