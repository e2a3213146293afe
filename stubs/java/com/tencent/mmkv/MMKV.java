// Stand-in for the MMKV library (its native code can't load on a host JVM): the same key-value calls, stored in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static Context app;
    private final String name;

    private MMKV(String name) { this.name = name; }

    private SharedPreferences sp() { return app.getSharedPreferences(name, Context.MODE_PRIVATE); }

    public static String initialize(Context context) {
        app = context.getApplicationContext();
        return app.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (app == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV("mmkv.default");
    }

    private boolean put(SharedPreferences.Editor e) { return e.commit(); }

    public boolean encode(String key, String v) { return put(sp().edit().putString(key, v)); }
    public boolean encode(String key, float v) { return put(sp().edit().putFloat(key, v)); }
    public boolean encode(String key, boolean v) { return put(sp().edit().putBoolean(key, v)); }
    public boolean encode(String key, int v) { return put(sp().edit().putInt(key, v)); }
    public boolean encode(String key, long v) { return put(sp().edit().putLong(key, v)); }
    public boolean encode(String key, double v) { return put(sp().edit().putString(key, "d:" + Double.doubleToRawLongBits(v))); }
    public boolean encode(String key, byte[] v) { return put(sp().edit().putString(key, "b:" + Base64.encodeToString(v, Base64.NO_WRAP))); }
    public boolean encode(String key, Set<String> v) { return put(sp().edit().putStringSet(key, v)); }

    public boolean encode(String key, Parcelable v) {
        Parcel p = Parcel.obtain();
        try {
            v.writeToParcel(p, 0);
            return put(sp().edit().putString(key, "p:" + Base64.encodeToString(p.marshall(), Base64.NO_WRAP)));
        } finally { p.recycle(); }
    }

    private Object get(String key) { return sp().getAll().get(key); }

    private String tagged(String key, String tag) {
        Object o = get(key);
        return o instanceof String && ((String) o).startsWith(tag) ? ((String) o).substring(2) : null;
    }

    public int decodeInt(String key, int def) { Object o = get(key); return o instanceof Integer ? (Integer) o : def; }
    public long decodeLong(String key, long def) { Object o = get(key); return o instanceof Long ? (Long) o : def; }
    public float decodeFloat(String key, float def) { Object o = get(key); return o instanceof Float ? (Float) o : def; }
    public boolean decodeBool(String key, boolean def) { Object o = get(key); return o instanceof Boolean ? (Boolean) o : def; }
    public String decodeString(String key, String def) { Object o = get(key); return o instanceof String ? (String) o : def; }

    public double decodeDouble(String key, double def) {
        String s = tagged(key, "d:");
        return s == null ? def : Double.longBitsToDouble(Long.parseLong(s));
    }

    public byte[] decodeBytes(String key) {
        String s = tagged(key, "b:");
        return s == null ? null : Base64.decode(s, Base64.NO_WRAP);
    }

    public Set<String> decodeStringSet(String key, Set<String> def) {
        Object o = get(key);
        return o instanceof Set ? new HashSet<>(sp().getStringSet(key, def)) : def;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String s = tagged(key, "p:");
        if (s == null) return null;
        byte[] b = Base64.decode(s, Base64.NO_WRAP);
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(b, 0, b.length);
            p.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no CREATOR in " + tClass, e);
        } finally { p.recycle(); }
    }

    public void removeValueForKey(String key) { put(sp().edit().remove(key)); }

    public void clearAll() { put(sp().edit().clear()); }
}
