/*
 * Wraps a response's data list of shipping addresses. Each has a receiver, a phone with its code,
 * an email, country, state and city as ids plus names in two forms, the street address and a
 * default flag. Entries are read-only through getters and Serializable, so one can be handed to
 * another screen in an Intent.
 */
package dalvetro.airbbag.lxm.address.bean;

import java.io.Serializable;
import java.util.List;

public class ShipAddrBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Only the inner entry implements Serializable, so a single address can be passed as an extra,
     * but the wrapper with its list cannot.
     */
    public static class Data implements Serializable {
        private String id;
        private String receiver;
        private String receiverPhone;
        private String phonecode;
        private String email;
        /**
         * Each place appears twice: as an id and as display text, with a plain and a Cn variant
         * for country, state and city.
         */
        private String countryId;
        private String stateId;
        private String cityId;
        private String countryName;
        private String countryNameCn;
        private String stateName;
        private String stateNameCn;
        private String cityName;
        private String cityNameCn;
        private String address;
        /**
         * The default marker is an int flag, not a boolean; which value means "default" is decided
         * by the sender, and an unset field keeps Java's 0.
         */
        private int defaultAddr;

        public String getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getPhonecode() {
            return phonecode;
        }

        public String getEmail() {
            return email;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getStateId() {
            return stateId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCountryNameCn() {
            return countryNameCn;
        }

        public String getStateName() {
            return stateName;
        }

        public String getStateNameCn() {
            return stateNameCn;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityNameCn() {
            return cityNameCn;
        }

        public String getAddress() {
            return address;
        }

        public int getDefaultAddr() {
            return defaultAddr;
        }
    }
}
