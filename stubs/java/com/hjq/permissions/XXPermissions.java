// Stand-in for the XXPermissions library: checks runtime permissions, requests the missing ones through the activity's result registry and answers the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class XXPermissions {
    private static int seq;
    private final Context context;
    private final List<String> asked = new ArrayList<>();

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public static XXPermissions with(Fragment fragment) { return new XXPermissions(fragment.requireActivity()); }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(asked, permissions);
        return this;
    }

    /**
     * No check here that the asked permissions appear in the manifest; XXPermissions throws on an
     * undeclared one while in debug mode.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : asked)
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(asked), true);
            return;
        }
        Context c = context;
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof ComponentActivity)) {
            callback.onDenied(missing, false);
            return;
        }
        ComponentActivity activity = (ComponentActivity) c;
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("XXPermissions#" + (++seq),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    answer(activity, result, callback);
                }));
        // Every missing permission goes to the runtime dialog here, while XXPermissions sends
        // special ones such as SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE to their system
        // settings pages.
        launcher.get().launch(missing.toArray(new String[0]));
    }

    private void answer(Activity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (String p : asked) {
            if (Boolean.TRUE.equals(result.get(p)) || ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
            else {
                denied.add(p);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }
}
