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

    private MMKV() {}

    private SharedPreferences sp() { return app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE); }

    private SharedPreferences.Editor edit() { return sp().edit(); }

    /**
     * MMKV.initialize returns its root directory path; this one returns nothing and only keeps the
     * application context.
     */
    public static void initialize(Context context) { app = context.getApplicationContext(); }

    public static MMKV defaultMMKV() {
        if (app == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV();
    }

    public boolean encode(String key, String v) { return edit().putString(key, v).commit(); }
    public boolean encode(String key, float v) { return edit().putFloat(key, v).commit(); }
    public boolean encode(String key, boolean v) { return edit().putBoolean(key, v).commit(); }
    public boolean encode(String key, int v) { return edit().putInt(key, v).commit(); }
    public boolean encode(String key, long v) { return edit().putLong(key, v).commit(); }
    public boolean encode(String key, double v) { return encode(key, Double.doubleToRawLongBits(v)); }
    public boolean encode(String key, byte[] v) { return encode(key, Base64.encodeToString(v, Base64.NO_WRAP)); }
    public boolean encode(String key, Set<String> v) { return edit().putStringSet(key, v).commit(); }

    public boolean encode(String key, Parcelable v) {
        Parcel p = Parcel.obtain();
        v.writeToParcel(p, 0);
        byte[] b = p.marshall();
        p.recycle();
        return encode(key, b);
    }

    private Object get(String key) { return sp().getAll().get(key); }

    /**
     * Values keep their stored type here, so a key written with encode(key, 5L) reads back as def
     * through decodeInt; MMKV keeps no value type and decodes the stored bytes as whichever type
     * is asked.
     */
    public int decodeInt(String key, int def) { Object o = get(key); return o instanceof Integer ? (Integer) o : def; }
    public long decodeLong(String key, long def) { Object o = get(key); return o instanceof Long ? (Long) o : def; }
    public float decodeFloat(String key, float def) { Object o = get(key); return o instanceof Float ? (Float) o : def; }
    public boolean decodeBool(String key, boolean def) { Object o = get(key); return o instanceof Boolean ? (Boolean) o : def; }
    public String decodeString(String key, String def) { Object o = get(key); return o instanceof String ? (String) o : def; }
    public double decodeDouble(String key, double def) { return Double.longBitsToDouble(decodeLong(key, Double.doubleToRawLongBits(def))); }

    public byte[] decodeBytes(String key) {
        String s = decodeString(key, null);
        return s == null ? null : Base64.decode(s, Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> def) { Object o = get(key); return o instanceof Set ? new HashSet<>((Set<String>) o) : def; }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] b = decodeBytes(key);
        if (b == null) return null;
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(b, 0, b.length);
            p.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no CREATOR in " + tClass, e);
        } finally { p.recycle(); }
    }

    public void removeValueForKey(String key) { edit().remove(key).commit(); }

    public void clearAll() { edit().clear().commit(); }
}
