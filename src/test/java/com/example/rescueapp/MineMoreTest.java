/*
 * Robolectric tests for the Mine screens: the position switch, the empty-run editor, the push
 * cities, the order list with its map screen, sharing an image, customer service, and the
 * personal-info and account-deletion screens. Each test signs in a fresh mobile number through
 * Backend and, where a screen needs it, marks the account paid with Purchases. It then drives the
 * screen with taps and dialog or region picks. It checks the views, and usually the server's reply
 * fetched with call and data, after Backend.waitFor has polled until the asynchronous work lands.
 * AMap is swapped for the MarkerLog shadow and Backend.MapLife, which keep static logs, so a test
 * that counts their entries must clear them first.
 */
package com.example.rescueapp;

import com.example.rescueapp.server.Purchases;
import static com.example.rescueapp.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.provider.MediaStore;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.rescueapp.base.URLConstant;
import com.example.rescueapp.server.RescueServer;
import com.example.rescueapp.ui.mine.acticity.*;
import com.example.rescueapp.utils.view.SettingBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import java.io.File;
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
@Config(shadows = {MineMoreTest.MarkerLog.class, Backend.MapLife.class}, instrumentedPackages = "com.amap.api.maps")
public class MineMoreTest {
    // The shared test server. It is handed to Purchases.setPaid, whose flag pair is false, true
    // for accounts acting as rescue teams in these tests and true, false for members.
    final RescueServer server = Backend.get();

    // Calling equals on want means a null text simply keeps the wait polling instead of throwing.
    static void waitText(Activity a, int id, String want) { Backend.waitFor(() -> want.equals(text(a, id))); }

    @Test
    public void positionSwitchSaves() {
        // The position is posted before the screen opens, so the screen has an address to load.
        // The switch is then expected to come up checked from the loaded data.
        String t = signIn("13300000271");
        Purchases.setPaid(server, "13300000271", false, true);
        call("getEr_real_time_positioning", "token", t, "lng_cl", "113.3", "lat_cl", "23.1", "current_location", "广州市天河区体育西路");
        MyPositionActivity a = open(MyPositionActivity.class);
        waitText(a, R.id.my_postuon_t, "广州市天河区体育西路");
        SwitchButton sw = a.findViewById(R.id.switchButton);
        assertTrue(sw.isChecked());
        sw.setChecked(false);
        // The switch change reaches the server asynchronously, so the test polls the stored
        // is_address value rather than reading it once.
        Backend.waitFor(() -> data(call("getMy_position", "token", t)).get("is_address").getAsInt() == 0);
        assertFalse(sw.isChecked());
    }

    // Taps a time bar and reads the dialog straight away, so the tap must show the
    // TimePickerDialog synchronously. Pressing the positive button is what writes the chosen time
    // back to the screen.
    static void time(Activity a, int bar, int hour, int minute) {
        a.findViewById(bar).performClick();
        TimePickerDialog tp = (TimePickerDialog) ShadowDialog.getLatestDialog();
        tp.updateTime(hour, minute);
        tp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void emptyRunSavesAndShowsOnHomeList() {
        // The viewer is a member who reads the Home list later. The run's owner signs in second,
        // and the screens opened below act for that account.
        String viewer = signIn("13300000282");
        Purchases.setPaid(server, "13300000282", true, false);
        String t = signIn("13300000281");
        Purchases.setPaid(server, "13300000281", false, true);
        MyFreeActivity a = open(MyFreeActivity.class);
        SwitchButton sw = a.findViewById(R.id.mine__switchButton);
        assertTrue("a new run starts open, as a save would send", sw.isChecked());
        assertNotNull(byText(a.findViewById(R.id.stop_free), "开启空放"));
        time(a, R.id.province_setting, 8, 30);
        time(a, R.id.destination_setting, 19, 20);
        waitText(a, R.id.stop_time, "19:20");
        // Saving with times set but no departure city must stop at the toast asking for one.
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择空放出发城市", toast());
        a.findViewById(R.id.ed_departure).performClick();
        region("河北省", "石家庄市", "长安区");
        // The departure label joins the picked city and district without the province.
        assertEquals("石家庄市长安区", text(a, R.id.ed_departure_name));
        a.findViewById(R.id.destination_bar).performClick();
        region("广东省", "广州市", "天河区");
        a.findViewById(R.id.bt_save).performClick();
        Backend.waitFor(a::isFinishing);
        // The stored run holds the ids of the picked start city and end district, the two times as
        // HH:mm, and is_open_empty 0. That 0 goes with a switch that started checked.
        JsonObject e = data(call("getEmpty_Release_one", "token", t));
        assertEquals(130100, e.get("city_status_id").getAsInt());
        assertEquals(440106, e.get("district_end_id").getAsInt());
        assertEquals("08:30", e.get("city_status_time").getAsString());
        assertEquals("19:20", e.get("city_end_time").getAsString());
        assertEquals(0, e.get("is_open_empty").getAsInt());
        // The Home list is scanned for the owner by the nickname the server gives it. If no row
        // matches, home stays empty and the assertion below fails with its message.
        String home = "";
        for (JsonElement r : data(call("getShopListHome_1", "token", viewer, "type", "2", "page", "1")).getAsJsonArray("list")) {
            JsonObject o = r.getAsJsonObject();
            if (o.get("nickname").getAsString().equals("用户0281")) home = o.get("city_incident").getAsString() + "→" + o.get("city_objective").getAsString();
        }
        assertEquals("the Home tab's empty-vehicle list shows the run", "石家庄市→广州市", home);
        // Reopening must refill the saved run. The destination label is awaited first because the
        // times come from the same reply.
        MyFreeActivity again = open(MyFreeActivity.class);
        waitText(again, R.id.ed_destination_name, "广州市天河区");
        assertEquals("08:30", text(again, R.id.start_time));
        assertEquals("19:20", text(again, R.id.stop_time));
        // Saving the unchanged reloaded run must succeed too, not fail a check.
        again.findViewById(R.id.bt_save).performClick();
        Backend.waitFor(again::isFinishing);
        assertEquals("保存成功", toast());
    }

    @Test
    public void pushCitiesRoundTrip() {
        // Only slots one and three are filled. The server returns them as a two-entry list in slot
        // order, and on reopening the third slot's city is shown in the second field.
        String t = signIn("13300000291");
        Purchases.setPaid(server, "13300000291", true, false);
        PushCityActivity a = open(PushCityActivity.class);
        a.findViewById(R.id.city_setting_one).performClick();
        region("河北省", "唐山市");
        a.findViewById(R.id.city_setting_three).performClick();
        region("浙江省", "杭州市");
        a.findViewById(R.id.bt_save).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals("[\"唐山市\",\"杭州市\"]", data(call("getGETEdit_receive_push_city", "token", t)).get("receive_push_city").toString());
        PushCityActivity b = open(PushCityActivity.class);
        waitText(b, R.id.city_two, "杭州市");
        assertEquals("唐山市", text(b, R.id.city_one));
    }

    // Posts a type "1" request from the poster and returns its task id. The destination 23.2,
    // 113.5 is what later shows as the first map marker.
    int helpRequest(String poster, String city) {
        return task(poster, "1", "lat_objective", "23.2", "lng_objective", "113.5", "province_incident", "广东省", "city_incident", city,
                "district_incident", "", "address_incident", "体育西路", "province_objective", "广东省", "city_objective", "深圳市",
                "district_objective", "", "address_objective", "南山区科技园");
    }

    @Test
    public void orderListShowsStatesAndOpensMapForOrderInProgress() {
        String poster = signIn("13300000301");
        String team = signIn("13300000302");
        Purchases.setPaid(server, "13300000302", false, true);
        // Both requests are accepted by the same team, but the poster picks the fleet only for t1.
        // That leaves one row "进行中" and the other "已接单".
        int t1 = helpRequest(poster, "广州市"), t2 = helpRequest(poster, "珠海市");
        // accept returns the order id that getSelect_fleet needs to pick this team for t1.
        data(call("getSelect_fleet", "token", poster, "task_id", "" + t1, "order_id", "" + accept(team, t1, "113.3", "23.0")));
        accept(team, t2, "113.3", "23.0");
        My_OrderActivity a = open(My_OrderActivity.class);
        RecyclerView rv = a.findViewById(R.id.order_recyclerView);
        // Both orders must be in the adapter before rows are looked up by their status text.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        row(rv, R.id.new_date_text, "已接单").performClick();
        assertEquals("订单已完成", toast());
        View going = row(rv, R.id.new_date_text, "进行中");
        assertEquals("广州市", ((TextView) going.findViewById(R.id.start_address)).getText().toString());
        going.performClick();
        // The tap only records the intent. The detail screen is built from that same intent below,
        // so it gets the extras the list put in it.
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(My_OrderDetailsActivity.class.getName(), map.getComponent().getClassName());
        // Location permission is granted and both static logs are cleared before the screen is
        // built, so only this screen's markers and map calls are counted.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        MarkerLog.at.clear();
        Backend.MapLife.calls.clear();
        org.robolectric.android.controller.ActivityController<My_OrderDetailsActivity> screen = Robolectric.buildActivity(My_OrderDetailsActivity.class, map).setup();
        My_OrderDetailsActivity d = screen.get();
        assertEquals("广东省广州市体育西路", text(d, R.id.city_address));
        assertEquals("广东省深圳市南山区科技园", text(d, R.id.stop_address));
        // The fix at 23.0, 113.3 becomes the second marker, after the destination marker.
        locate(23.0, 113.3);
        Backend.waitFor(() -> MarkerLog.at.size() == 2);
        assertEquals(new LatLng(23.2, 113.5), MarkerLog.at.get(0));
        assertEquals(new LatLng(23.0, 113.3), MarkerLog.at.get(1));
        // setup already resumed the screen. Across pause, stop and destroy the map sees pause and
        // destroy, but no stop call.
        screen.pause().stop().destroy();
        assertEquals(List.of("resume", "pause", "destroy"), Backend.MapLife.calls);
    }

    @Test
    public void orderRefreshedWithoutAFixClearsItsDistance() {
        String poster = signIn("13300000341");
        String team = signIn("13300000342");
        Purchases.setPaid(server, "13300000342", false, true);
        // Empty coordinates are passed for the accepting team. The distance shown later comes from
        // the device fix, not from these.
        accept(team, helpRequest(poster, "广州市"), "", "");
        locate(23.1, 113.3);
        // Starting the real-time location helper is what fills the static
        // URLConstant.aMapLocationUrlCon with the fix. The test waits for it before opening the
        // list.
        new com.example.rescueapp.utils.LocationReal_TimeUtil(RuntimeEnvironment.getApplication()).startLocation();
        Backend.waitFor(() -> URLConstant.aMapLocationUrlCon != null);
        My_OrderActivity a = open(My_OrderActivity.class);
        RecyclerView rv = a.findViewById(R.id.order_recyclerView);
        Backend.waitFor(() -> rv.getChildCount() == 1 && text(rv.getChildAt(0), R.id.new_distance_text).startsWith("距离"));
        // With the static fix cleared, the refresh must blank the row's distance instead of
        // keeping the old one.
        URLConstant.aMapLocationUrlCon = null;
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.swiperefreshlayout)).autoRefresh();
        Backend.waitFor(() -> text(rv.getChildAt(0), R.id.new_distance_text).isEmpty());
    }

    /** Records what the app puts on the map (the AMap renderer can't draw on the host). */
    @Implements(AMap.class)
    public static class MarkerLog {
        /**
         * A static list shared by every test in the class. It grows with each addMarker call until
         * a test clears it.
         */
        static final List<LatLng> at = new ArrayList<>();

        @Implementation
        protected Marker addMarker(MarkerOptions o) { at.add(o.getPosition()); return null; }
    }

    @Test
    public void shareImageSavesToGallery() throws Exception {
        signIn("13300000311");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyShareActivity a = open(MyShareActivity.class);
        ImageView img = a.findViewById(R.id.image_wx);
        // Saving needs the loaded share image, so the test waits for a bitmap taller than it is
        // wide.
        Backend.waitFor(() -> img.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) img.getDrawable()).getBitmap().getHeight() > ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        // A plain file is created where the save folder goes, so the folder can't be made. The
        // save must then show the failure toast and make no MediaStore insert.
        File folder = new File(Environment.getExternalStorageDirectory(), "oasystemx");
        assertTrue(folder.createNewFile());
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("保存失败！", toast());
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().isEmpty());
        assertTrue(folder.delete());
        // With the blocking file deleted, the save succeeds. The folder then holds exactly one
        // image, and the first insert recorded goes to the external images table.
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("保存成功！", toast());
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "oasystemx").list().length);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(a.getContentResolver()).getInsertStatements().get(0).getUri());
        // With no drawable, the save must return without showing any toast, so the toast count
        // stays the same.
        img.setImageDrawable(null);
        int shown = ShadowToast.shownToastCount();
        a.findViewById(R.id.bt_save).performClick();
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void serviceShowsServerPhone() {
        signIn("13300000321");
        CustomerServiceActivity a = open(CustomerServiceActivity.class);
        // The number is whatever the test server returns. The test waits for it because it arrives
        // asynchronously.
        waitText(a, R.id.text_phone, "400-800-1234");
    }

    @Test
    public void personalInfoAndDeletionNotice() {
        signIn("13300000331");
        Personal_informationActivity a = open(Personal_informationActivity.class);
        // The phone row is filled from the profile reply, so the test waits for the signed-in
        // mobile to appear.
        Backend.waitFor(() -> "13300000331".equals(((SettingBar) a.findViewById(R.id.personal_phone_bar)).getRightText().toString()));
        a.findViewById(R.id.private_login).performClick();
        assertEquals("隐私政策", shadowOf(a).getNextStartedActivity().getStringExtra("titleservice"));
        a.findViewById(R.id.setting_individual_people).performClick();
        Intent del = shadowOf(a).getNextStartedActivity();
        // The deletion screen is built from the intent the settings row started. Submitting shows
        // the review notice and closes that screen.
        DeleteMessageActivity d = Robolectric.buildActivity(DeleteMessageActivity.class, del).setup().get();
        d.findViewById(R.id.bt_login_delete).performClick();
        assertEquals("提交审核，审核通过之后10天内将注销用户信息", toast());
        assertTrue(d.isFinishing());
    }
}
