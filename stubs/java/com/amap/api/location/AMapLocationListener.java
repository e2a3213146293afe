// Stand-in for the AMap location SDK (the device's positioning isn't here): receives each fix or error.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
