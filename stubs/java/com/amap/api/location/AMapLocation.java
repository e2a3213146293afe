// Stand-in for the AMap location SDK (the device's positioning isn't here): a fix from Android's LocationManager with its geocoded address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String address = "", city = "";

    AMapLocation(Location l) { super(l); }

    AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
    public String getAddress() { return address; }
    public String getCity() { return city; }

    void setPlace(String address, String city) {
        this.address = address == null ? "" : address;
        this.city = city == null ? "" : city;
    }
}
