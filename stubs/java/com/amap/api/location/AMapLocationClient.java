// Stand-in for the AMap location SDK (the device's positioning isn't here): takes fixes from Android's LocationManager, geocodes them and hands them to the listener on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final LocationListener updates = this::locate;
    private final Runnable retry = this::startLocation;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption o) { option = o; }

    public void setLocationListener(AMapLocationListener l) { listener = l; }

    /**
     * Of the option only the interval is used. Fixes come from the GPS and network providers of
     * LocationManager, not from AMap's own positioning. Without permission, an error fix is
     * delivered and the start is repeated after the interval.
     */
    public void startLocation() {
        stop();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation("lbs", ERROR_NO_PERMISSION));
            main.postDelayed(retry, option.interval);
            return;
        }
        Location last = null;
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!manager.getAllProviders().contains(p)) continue;
            Location l = manager.getLastKnownLocation(p);
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            manager.requestLocationUpdates(p, option.interval, 0f, updates, Looper.getMainLooper());
        }
        if (last != null) locate(last);
    }

    /**
     * Address and city come from Android's Geocoder. They stay empty when it is absent or fails,
     * and the fix is still delivered with error code 0.
     */
    private void locate(Location l) {
        AMapLocation loc = new AMapLocation(l);
        new Thread(() -> {
            if (Geocoder.isPresent()) {
                try {
                    List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        Address a = found.get(0);
                        loc.setPlace(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null, a.getLocality());
                    }
                } catch (Exception ignored) {
                }
            }
            deliver(loc);
        }).start();
    }

    private void deliver(AMapLocation loc) {
        main.post(() -> { if (listener != null) listener.onLocationChanged(loc); });
    }

    private void stop() {
        main.removeCallbacks(retry);
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stop();
        listener = null;
    }
}
