/*
 * Holds one parsed travel-list response: a status code, a message and a list of Data entries, each
 * describing one user's trip with flight, airports, cities and images. AirportPresenter fills it
 * with Gson from the GET_TRAVEL_LIST response and hands it to listeners, so the field names double
 * as the JSON keys. Every member is a plain getter or setter with no checks, so any field may be
 * null or zero when the response omits it.
 */
package dalvetro.airbbag.lxm.trip.bean;

import java.util.List;

public class TravelListBean {

        /**
         * Status code from the response body; the shown presenters do not check it, so a parsed
         * bean reaches listeners whatever its value.
         */
        private int code;
        /**
         * Entries of the current page; this stays null if the response has no data key, so callers
         * should check before iterating.
         */
        private List<Data> data;
        private String message;


        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public List<Data> getData() {
            return data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Non-static inner class, so each instance carries a reference to an enclosing
         * TravelListBean, and code outside it must create one through an outer instance.
         */
        public class Data {

            /**
             * id is a String while user_id is an int, so a non-numeric user_id in the JSON fails
             * parsing instead of being kept as text.
             */
            private String id;
            private int user_id;
            private String nick_name;
            private String avatar;
            private int star_level;
            private String flight_no;
            private String passport_image;
            private String boarding_pass_image;
            private String from_airport;
            private String to_airport;
            /**
             * from_city and to_city sit beside from_city_cn and to_city_cn; TravelPresenter sends
             * the same four keys when saving a trip, so the two name forms travel together.
             */
            private String from_city;
            private String to_city;
            private String from_city_cn;
            private String to_city_cn;
            /**
             * Kept as a long, so a timestamp beyond int range parses without overflow.
             */
            private long arrival_time;
            private String city_name;

            /**
             * Camel-cased, unlike the snake_case keys above, so Gson fills it only from a key
             * spelled exactly timeLeftTillArrive; otherwise it stays 0 until setTimeLeftTillArrive
             * is called.
             */
            private long timeLeftTillArrive;


            public String getFrom_city_cn() {
                return from_city_cn;
            }

            public void setFrom_city_cn(String from_city_cn) {
                this.from_city_cn = from_city_cn;
            }

            public String getTo_city_cn() {
                return to_city_cn;
            }

            public void setTo_city_cn(String to_city_cn) {
                this.to_city_cn = to_city_cn;
            }

            public String getBoarding_pass_image() {
                return boarding_pass_image;
            }

            public void setBoarding_pass_image(String boarding_pass_image) {
                this.boarding_pass_image = boarding_pass_image;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getArrival_time() {
                return arrival_time;
            }

            public void setArrival_time(long arrival_time) {
                this.arrival_time = arrival_time;
            }

            public String getFlight_no() {
                return flight_no;
            }

            public void setFlight_no(String flight_no) {
                this.flight_no = flight_no;
            }

            public String getPassport_image() {
                return passport_image;
            }

            public void setPassport_image(String passport_image) {
                this.passport_image = passport_image;
            }


            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar() {
                return avatar;
            }


            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setStar_level(int star_level) {
                this.star_level = star_level;
            }

            public int getStar_level() {
                return star_level;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setFrom_airport(String from_airport) {
                this.from_airport = from_airport;
            }

            public String getFrom_airport() {
                return from_airport;
            }

            public void setTo_airport(String to_airport) {
                this.to_airport = to_airport;
            }

            public String getTo_airport() {
                return to_airport;
            }

            public void setFrom_city(String from_city) {
                this.from_city = from_city;
            }

            public String getFrom_city() {
                return from_city;
            }

            public void setTo_city(String to_city) {
                this.to_city = to_city;
            }

            public String getTo_city() {
                return to_city;
            }

            public long getTimeLeftTillArrive() {
                return timeLeftTillArrive;
            }

            public void setTimeLeftTillArrive(long timeLeftTillArrive) {
                this.timeLeftTillArrive = timeLeftTillArrive;
            }
        }
    }
