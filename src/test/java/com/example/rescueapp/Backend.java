package com.example.rescueapp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;
import com.example.rescueapp.server.RescueServer;
import com.example.rescueapp.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helper: one backend stand-in per test JVM, calls to it, and the waits and taps the tests share. */
public final class Backend {
    private static RescueServer server;
    private static final String[] TASK = {"province_incident", "浙江省", "city_incident", "杭州市", "district_incident", "西湖区",
            "address_incident", "文三路1号", "lng_incident", "120.1", "lat_incident", "30.2", "province_objective", "浙江省",
            "city_objective", "宁波市", "district_objective", "海曙区", "address_objective", "中山路9号", "lng_objective", "121.5",
            "lat_objective", "29.8", "vehicle_model_id", "1", "content_id", "2", "abbreviation_incident", "西湖",
            "abbreviation_objective", "天一", "phone", "13700000000", "remarks", "轮胎爆了"};

    public static synchronized RescueServer get() {
        if (server == null) {
            try {
                server = new RescueServer(0);
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("rescue.base_url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive from the io threads). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    public static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    public static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Posts the form to the server's api/<m> the way the app does; returns the JSON reply. */
    public static JsonObject call(String m, Map<String, String> p) {
        try {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet())
                b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + get().port() + "/api/" + m).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(b.toString().getBytes(UTF_8));
            return new JsonParser().parse(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static JsonObject call(String m, String... kv) { return call(m, map(kv)); }

    public static JsonObject data(JsonObject r) { assertEquals(r.toString(), 1, r.get("code").getAsInt()); return r.getAsJsonObject("data"); }

    private static JsonObject user(String mobile) {
        call("getLoginCode", "mobile", mobile);
        return data(call("getLogin", "mobile", mobile, "sms_code", get().smsCode(mobile)));
    }

    /** Logs in through the server's SMS calls; returns the token. */
    public static String login(String mobile) { return user(mobile).get("token").getAsString(); }

    /** Logs in and stores the session as the login screens do; returns the token. */
    public static String signIn(String mobile) {
        JsonObject d = user(mobile);
        SpUtil.INSTANCE.encode("token", d.get("token").getAsString());
        SpUtil.INSTANCE.encode("userId", d.get("uid").getAsInt());
        return d.get("token").getAsString();
    }

    /** Posts a help request (type 1) or rescue notice (type 2); kv replaces default fields; returns its task_id. */
    public static int task(String token, String type, String... kv) {
        Map<String, String> p = map(TASK);
        p.putAll(map(kv));
        p.putAll(map("token", token, "type", type));
        return data(call("getTaskEdit", p)).get("task_id").getAsInt();
    }

    /** The user (a member or paid team) accepts the help request from the given position; returns the order_id. */
    public static int accept(String token, int task, String lng, String lat) {
        return data(call("getOrder_receiving", "token", token, "task_id", "" + task, "lng", lng, "lat", lat)).get("order_id").getAsInt();
    }

    public static void grant(String... permissions) { shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions); }

    /** Grants location and gives the device a GPS fix. */
    public static void locate(double lat, double lng) {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(l);
    }

    public static <A extends Activity> A open(Class<A> c) { return Robolectric.buildActivity(c).setup().get(); }

    /** The class name of the next activity the given one started. */
    public static String nextClass(Activity a) { return shadowOf(a).getNextStartedActivity().getComponent().getClassName(); }

    public static String toast() { return ShadowToast.getTextOfLatestToast(); }

    public static void toast(String want) { waitFor(() -> want.equals(toast())); }

    public static void type(Activity a, int id, String s) { ((TextView) a.findViewById(id)).setText(s); }

    public static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    public static String text(Activity a, int id) { return text(a.getWindow().getDecorView(), id); }

    /** The first TextView at or under root that shows s (null if none). */
    public static TextView byText(View root, String s) {
        if (root instanceof TextView && s.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = byText(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        return null;
    }

    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Waits until the list shows row i and returns it. */
    public static View row(RecyclerView rv, int i) {
        waitFor(() -> laidOut(rv).findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row whose view textId shows want. */
    public static View row(RecyclerView rv, int textId, String want) {
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) if (want.equals(text(rv.getChildAt(i), textId))) return rv.getChildAt(i);
        throw new AssertionError("no row " + want);
    }

    /** The dialog on screen. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        assertTrue(d.isShowing());
        return d;
    }

    /** Taps through the open CityPickerDialog, one name a level. */
    public static void region(String... names) {
        Dialog d = dialog();
        for (String n : names) row(d.findViewById(R.id.rv), R.id.textview, n).performClick();
        assertFalse(d.isShowing());
    }

    private Backend() {}

    /** Records the lifecycle calls that screens hand to their MapView (its renderer can't run on the host). */
    @Implements(MapView.class)
    public static class MapLife extends org.robolectric.shadows.ShadowViewGroup {
        public static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void onResume() { calls.add("resume"); }

        @Implementation
        protected void onPause() { calls.add("pause"); }

        @Implementation
        protected void onDestroy() { calls.add("destroy"); }
    }
}
