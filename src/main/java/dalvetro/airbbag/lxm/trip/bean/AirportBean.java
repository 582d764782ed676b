/*
 * Wraps a list of airports, each with an id, a name, a Cn name, a city and a Cn city. The field
 * names use underscores, so the getters carry them too.
 */
package dalvetro.airbbag.lxm.trip.bean;

import java.util.List;

public class AirportBean {
    /**
     * Stays null unless filled from outside, so callers that loop over getData need a null check.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String airport_id;
        private String airport_name;
        private String name_cn;
        private String city;
        private String city_cn;

        public String getAirport_id() {
            return airport_id;
        }

        public String getAirport_name() {
            return airport_name;
        }

        public String getName_cn() {
            return name_cn;
        }

        public String getCity() {
            return city;
        }

        public String getCity_cn() {
            return city_cn;
        }
    }
}
