/*
 * Stand-in for the Baidu Location SDK result com.baidu.location.BDLocation, written from this
 * app's calls. The location service is not available here, so the only result ever made is one
 * without a fix: coordinates 0 and no city or country.
 */
package com.baidu.location;

public class BDLocation {

    BDLocation() {
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public String getCity() {
        return null;
    }

    public String getCountry() {
        return null;
    }
}
