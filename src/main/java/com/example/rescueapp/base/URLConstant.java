/*
 * Static, app-wide slot for the last AMap location; it is null until assigned.
 */
package com.example.rescueapp.base;

import com.amap.api.location.AMapLocation;

public class URLConstant {
    public static AMapLocation aMapLocationUrlCon;
}
