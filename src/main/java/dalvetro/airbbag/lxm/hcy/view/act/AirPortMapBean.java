/*
 * Data holder for an airport map listing: a show flag and a list of airports, each with names in
 * two forms per language, location, logo and map references. Both classes expose getters only,
 * with no setters or constructor arguments, so nothing outside can change these values through
 * this API.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import java.util.List;

public class AirPortMapBean {
    private boolean isShow;
    private List<AirPortsBean> airPorts;

    public boolean getIsShow() {
        return isShow;
    }

    public List<AirPortsBean> getAirPorts() {
        return airPorts;
    }

    /**
     * One airport, whose map is referenced three ways at once: mapType, mapUrl, and a separate
     * pdfUrl with its havePdf flag.
     */
    public static class AirPortsBean {
        private String nameCn;
        private String nameEn;
        private String nameCnLast;
        private String nameEnLast;
        private String location;
        private String locationEn;
        private String logo;
        private String mapType;
        private String mapUrl;
        private String pdfUrl;
        private boolean havePdf;

        public String getNameCn() {
            return nameCn;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getNameCnLast() {
            return nameCnLast;
        }

        public String getNameEnLast() {
            return nameEnLast;
        }

        public String getLocation() {
            return location;
        }

        public String getLocationEn() {
            return locationEn;
        }

        public String getLogo() {
            return logo;
        }

        public String getMapType() {
            return mapType;
        }

        public String getMapUrl() {
            return mapUrl;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public boolean isHavePdf() {
            return havePdf;
        }
    }
}
