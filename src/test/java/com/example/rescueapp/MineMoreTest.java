package com.example.rescueapp;

import com.example.rescueapp.server.Purchases;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.rescueapp.server.RescueServer;
import com.example.rescueapp.ui.mine.acticity.*;
import com.example.rescueapp.utils.SpUtil;
import com.example.rescueapp.utils.view.SettingBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.suke.widget.SwitchButton;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 27-33: Mine's position, empty run, push cities, orders, share, service, personal info (native graphics: the gallery save decodes the file). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MineMoreTest.MarkerLog.class, instrumentedPackages = "com.amap.api.maps")
public class MineMoreTest {
    final RescueServer server = Backend.get();

    static JsonObject call(String m, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.get().port() + "/api/" + m).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(b.toString().getBytes(UTF_8));
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject();
    }

    static JsonObject data(JsonObject r) { assertEquals(r.toString(), 1, r.get("code").getAsInt()); return r.getAsJsonObject("data"); }

    /** Logs in through the server's SMS calls and stores the token as the app does. */
    String login(String mobile, boolean member, boolean rescue) throws Exception {
        call("getLoginCode", "mobile", mobile);
        String t = data(call("getLogin", "mobile", mobile, "sms_code", server.smsCode(mobile))).get("token").getAsString();
        Purchases.setPaid(server, mobile, member, rescue);
        SpUtil.INSTANCE.encode("token", t);
        return t;
    }

    static <A extends Activity> A open(Class<A> c) { return Robolectric.buildActivity(c).setup().get(); }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    static void waitText(Activity a, int id, String want) { Backend.waitFor(() -> want.equals(text(a, id))); }

    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    static View row(RecyclerView rv, int textId, String want) {
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (want.equals(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString())) return rv.getChildAt(i);
        throw new AssertionError("no row " + want);
    }

    /** Taps through the open CityPickerDialog, one name a level. */
    static void pick(String... names) {
        Dialog d = ShadowDialog.getLatestDialog();
        for (String n : names) row(d.findViewById(R.id.rv), R.id.textview, n).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void positionSwitchSaves() throws Exception {
        String t = login("13300000271", false, true);
        call("getEr_real_time_positioning", "token", t, "lng_cl", "113.3", "lat_cl", "23.1", "current_location", "广州市天河区体育西路");
        MyPositionActivity a = open(MyPositionActivity.class);
        waitText(a, R.id.my_postuon_t, "广州市天河区体育西路");
        SwitchButton sw = a.findViewById(R.id.switchButton);
        assertTrue(sw.isChecked());
        sw.setChecked(false);
        Backend.waitFor(() -> data(call0("getMy_position", "token", t)).get("is_address").getAsInt() == 0);
        assertFalse(sw.isChecked());
    }

    static JsonObject call0(String m, String... kv) {
        try { return call(m, kv); } catch (Exception e) { throw new AssertionError(e); }
    }

    @Test
    public void emptyRunSavesAndShowsOnHomeList() throws Exception {
        String viewer = login("13300000282", true, false);
        String t = login("13300000281", false, true);
        MyFreeActivity a = open(MyFreeActivity.class);
        a.findViewById(R.id.province_setting).performClick();
        TimePickerDialog tp = (TimePickerDialog) ShadowDialog.getLatestDialog();
        tp.updateTime(8, 30);
        tp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitText(a, R.id.start_time, "08:30");
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择空放出发城市", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ed_departure).performClick();
        pick("河北省", "石家庄市", "长安区");
        assertEquals("石家庄市长安区", text(a, R.id.ed_departure_name));
        a.findViewById(R.id.destination_bar).performClick();
        pick("广东省", "广州市", "天河区");
        a.findViewById(R.id.bt_save).performClick();
        Backend.waitFor(a::isFinishing);
        JsonObject e = data(call("getEmpty_Release_one", "token", t));
        assertEquals(130100, e.get("city_status_id").getAsInt());
        assertEquals(440106, e.get("district_end_id").getAsInt());
        assertEquals("08:30", e.get("city_status_time").getAsString());
        String home = "";
        for (JsonElement r : data(call("getShopListHome_1", "token", viewer, "type", "2", "page", "1")).getAsJsonArray("list")) {
            JsonObject o = r.getAsJsonObject();
            if (o.get("nickname").getAsString().equals("用户0281")) home = o.get("city_incident").getAsString() + "→" + o.get("city_objective").getAsString();
        }
        assertEquals("the Home tab's empty-vehicle list shows the run", "石家庄市→广州市", home);
        MyFreeActivity again = open(MyFreeActivity.class);
        waitText(again, R.id.ed_destination_name, "广州市天河区");
        assertEquals("08:30", text(again, R.id.start_time));
        again.findViewById(R.id.bt_save).performClick();
        Backend.waitFor(again::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushCitiesRoundTrip() throws Exception {
        String t = login("13300000291", true, false);
        PushCityActivity a = open(PushCityActivity.class);
        a.findViewById(R.id.city_setting_one).performClick();
        pick("河北省", "唐山市");
        a.findViewById(R.id.city_setting_three).performClick();
        pick("浙江省", "杭州市");
        a.findViewById(R.id.bt_save).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals("[\"唐山市\",\"杭州市\"]", data(call("getGETEdit_receive_push_city", "token", t)).get("receive_push_city").toString());
        PushCityActivity b = open(PushCityActivity.class);
        waitText(b, R.id.city_two, "杭州市");
        assertEquals("唐山市", text(b, R.id.city_one));
    }

    int helpRequest(String poster, String city) throws Exception {
        return data(call("getTaskEdit", "token", poster, "type", "1", "content_id", "1", "vehicle_model_id", "1",
                "lat_incident", "23.1", "lng_incident", "113.3", "lat_objective", "23.2", "lng_objective", "113.5",
                "province_incident", "广东省", "city_incident", city, "address_incident", "体育西路",
                "province_objective", "广东省", "city_objective", "深圳市", "address_objective", "南山区科技园", "phone", "13300000301")).get("task_id").getAsInt();
    }

    int accept(String team, int task) throws Exception {
        return data(call("getOrder_receiving", "token", team, "task_id", "" + task, "lng", "113.3", "lat", "23.0")).get("order_id").getAsInt();
    }

    @Test
    public void orderListShowsStatesAndOpensMapForOrderInProgress() throws Exception {
        String poster = login("13300000301", false, false);
        String team = login("13300000302", false, true);
        int t1 = helpRequest(poster, "广州市"), t2 = helpRequest(poster, "珠海市");
        data(call("getSelect_fleet", "token", poster, "task_id", "" + t1, "order_id", "" + accept(team, t1)));
        accept(team, t2);
        My_OrderActivity a = open(My_OrderActivity.class);
        RecyclerView rv = a.findViewById(R.id.order_recyclerView);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        row(rv, R.id.new_date_text, "已接单").performClick();
        assertEquals("订单已完成", ShadowToast.getTextOfLatestToast());
        View going = row(rv, R.id.new_date_text, "进行中");
        assertEquals("广州市", ((TextView) going.findViewById(R.id.start_address)).getText().toString());
        going.performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(My_OrderDetailsActivity.class.getName(), map.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MarkerLog.at.clear();
        My_OrderDetailsActivity d = Robolectric.buildActivity(My_OrderDetailsActivity.class, map).setup().get();
        assertEquals("广东省广州市体育西路", text(d, R.id.city_address));
        assertEquals("广东省深圳市南山区科技园", text(d, R.id.stop_address));
        Location truck = new Location(LocationManager.GPS_PROVIDER);
        truck.setLatitude(23.0);
        truck.setLongitude(113.3);
        truck.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) d.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(truck);
        Backend.waitFor(() -> MarkerLog.at.size() == 2);
        assertEquals(new LatLng(23.2, 113.5), MarkerLog.at.get(0));
        assertEquals(new LatLng(23.0, 113.3), MarkerLog.at.get(1));
    }

    /** Records what the app puts on the map (the AMap renderer can't draw on the host). */
    @Implements(AMap.class)
    public static class MarkerLog {
        static final List<LatLng> at = new ArrayList<>();

        @Implementation
        protected Marker addMarker(MarkerOptions o) { at.add(o.getPosition()); return null; }
    }

    @Test
    public void shareImageSavesToGallery() throws Exception {
        login("13300000311", false, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyShareActivity a = open(MyShareActivity.class);
        ImageView img = a.findViewById(R.id.image_wx);
        Backend.waitFor(() -> img.getDrawable() != null);
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "oasystemx").list().length);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(a.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void serviceShowsServerPhone() throws Exception {
        login("13300000321", false, false);
        CustomerServiceActivity a = open(CustomerServiceActivity.class);
        waitText(a, R.id.text_phone, "400-800-1234");
    }

    @Test
    public void personalInfoAndDeletionNotice() throws Exception {
        login("13300000331", false, false);
        Personal_informationActivity a = open(Personal_informationActivity.class);
        Backend.waitFor(() -> "13300000331".equals(((SettingBar) a.findViewById(R.id.personal_phone_bar)).getRightText().toString()));
        a.findViewById(R.id.private_login).performClick();
        assertEquals("隐私政策", shadowOf(a).getNextStartedActivity().getStringExtra("titleservice"));
        a.findViewById(R.id.setting_individual_people).performClick();
        Intent del = shadowOf(a).getNextStartedActivity();
        DeleteMessageActivity d = Robolectric.buildActivity(DeleteMessageActivity.class, del).setup().get();
        d.findViewById(R.id.bt_login_delete).performClick();
        assertEquals("提交审核，审核通过之后10天内将注销用户信息", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
    }
}
