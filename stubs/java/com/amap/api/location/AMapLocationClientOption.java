// Stand-in for the AMap location SDK (the device's positioning isn't here): how often to locate.
package com.amap.api.location;

public class AMapLocationClientOption {
    long interval = 2000;

    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
}
