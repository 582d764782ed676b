/*
 * Wraps a list of trip posts. Each DataBean carries the poster's id, nickname, avatar and star
 * level, the trip's flight number, dates, text and boarding pass image, and both ends of the trip
 * by country, state and city id plus two city names. Only DataBean is Serializable, so a single
 * trip can go into an Intent extra while the wrapper cannot. Nothing in these classes assigns the
 * fields; they are read through the getters only.
 */
package dalvetro.airbbag.lxm.trip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable. Putting a whole TravelBean through Java
 * serialization throws NotSerializableException; pass the DataBean items instead.
 */
public class TravelBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String userId;
        private String nickName;
        private String avatar;
        /**
         * starLevel and status are ints, so a missing value reads as 0 rather than as absent.
         */
        private int starLevel;
        private int status;
        private String flightNo;
        private long travelDate;
        private long timeLeftTillArrive;
        private String currentCity;
        private String content;
        private String boardingPassImage;
        /**
         * The location ids are boxed Integers and may be null. Unboxing a null id, for example
         * into an int variable, throws NullPointerException.
         */
        private Integer fromCountryId;
        private Integer fromStateId;
        private Integer fromCityId;
        /**
         * Each end of the trip keeps its city name in two variants, plain and Cn, next to the ids.
         * Nothing here keeps the ids and names in step.
         */
        private String fromCity;
        private String fromCityCn;
        private Integer toCountryId;
        private Integer toStateId;
        private Integer toCityId;
        private String toCity;
        private String toCityCn;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public int getStatus() {
            return status;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public long getTravelDate() {
            return travelDate;
        }

        public long getTimeLeftTillArrive() {
            return timeLeftTillArrive;
        }

        public String getCurrentCity() {
            return currentCity;
        }

        public String getContent() {
            return content;
        }

        public String getBoardingPassImage() {
            return boardingPassImage;
        }

        public Integer getFromCountryId() {
            return fromCountryId;
        }

        public Integer getFromStateId() {
            return fromStateId;
        }

        public Integer getFromCityId() {
            return fromCityId;
        }

        public String getFromCity() {
            return fromCity;
        }

        public String getFromCityCn() {
            return fromCityCn;
        }

        public Integer getToCountryId() {
            return toCountryId;
        }

        public Integer getToStateId() {
            return toStateId;
        }

        public Integer getToCityId() {
            return toCityId;
        }

        public String getToCity() {
            return toCity;
        }

        public String getToCityCn() {
            return toCityCn;
        }
    }
}
