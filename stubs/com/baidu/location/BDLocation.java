// Stand-in for the Baidu location SDK (not served): one position report. Without a known position
// the coordinates are 4.9E-324 (Double.MIN_VALUE) and the address fields null, as the SDK reports a
// failed fix.
package com.baidu.location;

public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    double altitude = Double.MIN_VALUE;
    String city;
    String addrStr;
    String locationDescribe;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    /** Indoor building ids come from Baidu's own data; there are none here. */
    public String getBuildingID() {
        return null;
    }
}
