// Stand-in for the XXPermissions library: the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    private Permission() {}
}
