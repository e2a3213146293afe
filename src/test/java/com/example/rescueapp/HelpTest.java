/*
 * Robolectric tests that drive the help-request and rescue-notice screens against the RescueServer
 * that Backend starts, checking both the screens and what the server stored. Each test signs in a
 * fresh number and posts data through the screens or straight to the server. Robolectric only
 * records started activities, so each next screen is built by hand from the intent the previous
 * one started. A Geocoder shadow answers every lookup with one set address, and the amap maps
 * package is instrumented so the MapView shadow takes effect.
 */
package com.example.rescueapp;

import com.example.rescueapp.server.Purchases;
import static com.example.rescueapp.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.example.rescueapp.server.RescueServer;
import com.example.rescueapp.ui.home.activity.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 14-17: my help requests, posting, my rescue notices, choosing a fleet and completing the order. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HelpTest.AnyGeocoder.class, Backend.MapLife.class}, instrumentedPackages = "com.amap.api.maps")
public class HelpTest {
    // Started once per JVM and shared by all tests, so each test works as its own user.
    private RescueServer server;
    private String mobile, token;

    /** The device's geocoder: every Geocoder answers with the address set here (nothing when null). */
    @Implements(Geocoder.class)
    public static class AnyGeocoder {
        /**
         * Static, so it lasts beyond one test; user() resets it, and a test sets it before the
         * lookups it wants answered.
         */
        static Address answer;

        @Implementation
        protected static boolean isPresent() { return true; }

        /**
         * Ignores the coordinates and max: every point gets the same single address, or an empty
         * list when none is set.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) { return answer == null ? List.of() : List.of(answer); }
    }

    @Before
    public void user() {
        AnyGeocoder.answer = null;
        server = Backend.get();
        // A new number per test starts with an empty task list, so counts and first rows only see
        // this test's posts.
        mobile = mobile();
        // signIn also stores token and userId as the login screens do, so the screens under test
        // act as this user.
        token = signIn(mobile);
    }

    // Example: nanoTime 123456789012345 gives 123456789012 microseconds, and mod 10^8 that is
    // 56789012, so the number is 13756789012.
    static String mobile() { return "137" + String.format("%08d", System.nanoTime() / 1000 % 100000000L); }

    JsonArray mine(String type) {
        return call("getTaskLists", "token", token, "type", type, "page", "1").getAsJsonObject("data").getAsJsonArray("list");
    }

    /** Picks a point on MapLocationActivity through its search box and hands its result to the caller. */
    static void pick(Activity caller, int bar, String latLng) {
        // The bar starts MapLocationActivity for a result, which the next lines build from that
        // same intent.
        caller.findViewById(bar).performClick();
        Intent want = shadowOf(caller).getNextStartedActivityForResult().intent;
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class, want).setup().get();
        map.findViewById(R.id.location_search_layout).performClick();
        Dialog s = dialog();
        ((EditText) s.findViewById(R.id.search_edit)).setText(latLng);
        s.findViewById(R.id.search_confirm).performClick();
        RecyclerView rows = map.findViewById(R.id.location_list);
        // With no geocoder answer the condition is true at once and row() below does the waiting;
        // otherwise it waits until row 0 starts with the answer's locality.
        Backend.waitFor(() -> AnyGeocoder.answer == null || text(row(rows, 0), R.id.item_content).startsWith(AnyGeocoder.answer.getLocality()));
        row(rows, 0).performClick();
        assertTrue(map.isFinishing());
        // Delivers the map screen's result code and intent to the caller's onActivityResult under
        // the original request.
        shadowOf(caller).receiveResult(want, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    // Index i follows the order of the server's tag list: in the first test message_one_bar index
    // 2 is stored as name 中型拖车, message_two_bar index 1 as name2 故障拖车.
    static void tag(Activity a, int bar, int i) {
        a.findViewById(bar).performClick();
        Dialog d = dialog();
        ((ViewGroup) d.findViewById(R.id.card_flow_layouts)).getChildAt(i).performClick();
        d.findViewById(R.id.dialog_confirm).performClick();
    }

    @Test
    public void postWithEveryFieldReachesServerAndShowsInList() {
        ActivityController<HelpListActivity> ctl = Robolectric.buildActivity(HelpListActivity.class).setup();
        HelpListActivity list = ctl.get();
        list.findViewById(R.id.floatingactionButton).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("type"));
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, open).setup().get();
        // Both tag lists must arrive from the server before the tag dialogs offer any choice.
        Backend.waitFor(() -> !help.getDtosArrayList().isEmpty() && !help.getDtosListsContentBean().isEmpty());
        // Set before both picks, so departure and destination resolve to this one address whatever
        // their coordinates.
        AnyGeocoder.answer = new Address(Locale.CHINA);
        AnyGeocoder.answer.setAdminArea("湖北省");
        AnyGeocoder.answer.setLocality("武汉市");
        AnyGeocoder.answer.setSubLocality("洪山区");
        AnyGeocoder.answer.setAddressLine(0, "湖北省武汉市洪山区珞喻路");
        pick(help, R.id.province_setting, "30.5,114.3");
        pick(help, R.id.destination_setting, "30.9,113.9");
        tag(help, R.id.message_one_bar, 2);
        tag(help, R.id.message_two_bar, 1);
        type(help, R.id.ed_departure_name, "珞喻路1号");
        type(help, R.id.ed_departure_name_two, "光谷");
        type(help, R.id.ed_phone, "13798765432");
        type(help, R.id.ed_remark, "左前轮爆胎");
        help.findViewById(R.id.bt_submit_post_infor).performClick();
        Backend.waitFor(help::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject t = mine("1").get(0).getAsJsonObject();
        // The typed departure name wins over the geocoder line, while the untyped destination
        // keeps the geocoder's full line, checked below; its short name falls back to 地图选点.
        assertEquals("珞喻路1号", t.get("address_incident").getAsString());
        assertEquals("光谷", t.get("abbreviation_incident").getAsString());
        assertEquals("地图选点", t.get("abbreviation_objective").getAsString());
        // Mixes departure province and city with destination district; with one geocoder answer
        // all three match.
        assertEquals("湖北省武汉市洪山区", t.get("province_incident").getAsString() + t.get("city_incident").getAsString() + t.get("district_objective").getAsString());
        assertEquals("湖北省武汉市洪山区珞喻路", t.get("address_objective").getAsString());
        // The latitude comes from the searched text 30.9,113.9, since the geocoder ignores
        // coordinates.
        assertEquals("30.9", t.get("lat_objective").getAsString());
        assertEquals("中型拖车", t.get("name").getAsString());
        assertEquals("故障拖车", t.get("name2").getAsString());
        assertEquals("13798765432", t.get("phone").getAsString());
        assertEquals("左前轮爆胎", t.get("remarks").getAsString());
        // The stop, start and resume cycle makes the list fetch again, so the new task appears at
        // row 0.
        ctl.pause().stop().start().resume();
        View r = row(list.findViewById(R.id.card_help_recycler_view), 0);
        assertEquals("中型拖车", ((TextView) r.findViewById(R.id.text_card)).getText().toString());
    }

    @Test
    public void missingFieldShowsItsToastAndSendsNothing() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // Only the content tags are awaited; each refusal toast is read right after the click,
        // without waiting.
        Backend.waitFor(() -> !help.getDtosListsContentBean().isEmpty());
        help.findViewById(R.id.bt_submit_post_infor).performClick();
        assertEquals("请选择出发地", toast());
        pick(help, R.id.province_setting, "30.5,114.3");
        pick(help, R.id.destination_setting, "30.9,113.9");
        help.findViewById(R.id.bt_submit_post_infor).performClick();
        // With both points set and no tag chosen, the next refusal is about content; once one is
        // chosen, a seven-digit phone is refused.
        assertEquals("请选择车内容", toast());
        tag(help, R.id.message_two_bar, 0);
        type(help, R.id.ed_phone, "1379876");
        help.findViewById(R.id.bt_submit_post_infor).performClick();
        assertEquals("请输入正确的手机号", toast());
        // Refused forms keep the screen open and leave this fresh user with no task on the server.
        assertFalse(help.isFinishing());
        assertEquals(0, mine("1").size());
    }

    @Test
    public void deleteAndReturnAfterLoadMoreShowTheFirstPage() {
        for (int i = 0; i < 12; i++) task(token, "1");
        ActivityController<HelpListActivity> ctl = Robolectric.buildActivity(HelpListActivity.class).setup();
        RecyclerView rv = ctl.get().findViewById(R.id.card_help_recycler_view);
        SmartRefreshLayout refresh = ctl.get().findViewById(R.id.swiperefreshlayout);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 12);
        row(rv, 0).findViewById(R.id.delete_lin).performClick();
        dialog().findViewById(R.id.dialog_confirm).performClick();
        toast("删除成功");
        // Deleting reloads page 1 only: eleven remain on the server, so the list shows ten and the
        // server's page 2 holds one.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals(1, call("getTaskLists", "token", token, "type", "1", "page", "2").getAsJsonObject("data").getAsJsonArray("list").size());
        idle(1000);
        // This load-more has to ask for page 2 again: that page's single task gives 11, while page
        // 3 would add nothing and leave 10.
        refresh.autoLoadMore();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 11);
        ctl.pause().stop().start().resume();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void nonMembersPlusIsRefused() {
        RescueListActivity list = open(RescueListActivity.class);
        list.findViewById(R.id.floatingaction_button).performClick();
        toast("您还不是会员或者救援车");
        assertNull(shadowOf(list).getNextStartedActivity());
        // After setPaid(true, false) for this user, the same tap opens the form with type "1".
        Purchases.setPaid(server, mobile, true, false);
        list.findViewById(R.id.floatingaction_button).performClick();
        Backend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("1", shadowOf(list).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void rescueNoticeRowOpensPrefilledAndSaves() {
        Purchases.setPaid(server, mobile, false, true);
        // Eleven notices: ten fill page 1, and the last one, whose id is kept, comes first.
        for (int i = 0; i < 10; i++) task(token, "2");
        int id = task(token, "2");
        ActivityController<RescueListActivity> ctl = Robolectric.buildActivity(RescueListActivity.class).setup();
        RescueListActivity list = ctl.get();
        RecyclerView rv = list.findViewById(R.id.card_recycler_view);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.swiperefreshlayout)).autoLoadMore();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 11);
        // Row 0 carries the id of the last notice posted, so the list runs newest first.
        row(rv, 0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(String.valueOf(id), edit.getStringExtra("task_id"));
        RescueActivity r = Robolectric.buildActivity(RescueActivity.class, edit).setup().get();
        EditText phone = r.findViewById(R.id.ed_phone);
        Backend.waitFor(() -> phone.length() > 0);
        phone.setText("13711112222");
        r.findViewById(R.id.bt_submit_post_infor).performClick();
        Backend.waitFor(r::isFinishing);
        JsonObject t = mine("2").get(0).getAsJsonObject();
        assertEquals("13711112222", t.get("phone").getAsString());
        // Untouched fields go back as loaded: the default abbreviation 西湖 and vehicle_model_id 1,
        // stored as 平板拖车.
        assertEquals("西湖", t.get("abbreviation_incident").getAsString());
        assertEquals("平板拖车", t.get("name").getAsString());
        ctl.pause().stop().start().resume();
        // Back on the list, only page 1's ten rows show, though eleven were loaded before.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
    }

    /** A second user, a paid rescue team, accepts the request; returns its mobile and token. */
    String[] accepted(int task) {
        // login, unlike signIn, leaves the stored session alone, so the screens still act as the
        // requester.
        String fleet = mobile(), ft = login(fleet);
        Purchases.setPaid(server, fleet, false, true);
        accept(ft, task, "114.2", "30.6");
        return new String[]{fleet, ft};
    }

    // Reads the named private Marker field of the map screen by reflection, so it depends on that
    // field's name.
    static LatLng at(Object map, String marker) { return ((Marker) ReflectionHelpers.getField(map, marker)).getPosition(); }

    @Test
    public void choosingAFleetOpensTheMapWithBothMarkers() {
        int id = task(token, "1");
        String[] fleet = accepted(id);
        HelpListActivity list = open(HelpListActivity.class);
        row(list.findViewById(R.id.card_help_recycler_view), 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(String.valueOf(id), open.getStringExtra("task_id"));
        HelpListChooseActivity choose = Robolectric.buildActivity(HelpListChooseActivity.class, open).setup().get();
        View r = row(choose.findViewById(R.id.choose_recycler_view), 0);
        assertEquals("1个车队接单", ((TextView) choose.findViewById(R.id.introduce_order_text_two)).getText().toString());
        choose.findViewById(R.id.bt_choose).performClick();
        assertEquals("请选择车队", toast());
        r.findViewById(R.id.choose_image_bt).performClick();
        choose.findViewById(R.id.bt_choose).performClick();
        Backend.waitFor(choose::isFinishing);
        Intent map = shadowOf(choose).getNextStartedActivity();
        CardChooseDetailsMapActivity m = Robolectric.buildActivity(CardChooseDetailsMapActivity.class, map).setup().get();
        TextView name = m.findViewById(R.id.company_name_text);
        Backend.waitFor(() -> name.length() > 0);
        // The server names a user 用户 plus the last four digits of the mobile: 13756789012 gives
        // 9012.
        assertEquals("用户" + fleet[0].substring(7), name.getText().toString());
        // LatLng takes latitude first, so the fleet's lng 114.2, lat 30.6 becomes (30.6, 114.2);
        // the stop marker is Backend's default objective, lat 29.8, lng 121.5.
        assertEquals(new LatLng(30.6, 114.2), at(m, "startMarker"));
        assertEquals(new LatLng(29.8, 121.5), at(m, "stopMarker"));
        call("getOrder_lat_lng", "token", fleet[1], "lng", "114.25", "lat", "30.65");
        // Ten seconds of looper time let any delayed work the screen posted run, after which the
        // start marker sits at the reported position.
        idle(10000);
        Backend.waitFor(() -> at(m, "startMarker").equals(new LatLng(30.65, 114.25)));
    }

    @Test
    public void dialAndCompletingClosesTheScreen() {
        int id = task(token, "1");
        String fleet = accepted(id)[0];
        // The requester picks the first accepting fleet straight through the server, so the map
        // screen opens on a chosen order.
        String order = call("getChoice_order_receiving", "token", token, "page", "1", "task_id", "" + id)
                .getAsJsonObject("data").getAsJsonArray("lists").get(0).getAsJsonObject().get("order_id").getAsString();
        call("getSelect_fleet", "token", token, "task_id", "" + id, "order_id", order);
        // The call list is static and shared by every test, so it is cleared before this screen
        // starts recording.
        Backend.MapLife.calls.clear();
        ActivityController<CardChooseDetailsMapActivity> screen = Robolectric.buildActivity(CardChooseDetailsMapActivity.class,
                new Intent().putExtra("order_id", order)).setup();
        CardChooseDetailsMapActivity m = screen.get();
        TextView name = m.findViewById(R.id.company_name_text);
        Backend.waitFor(() -> name.length() > 0);
        grant("android.permission.READ_PHONE_STATE");
        m.findViewById(R.id.phone_image).performClick();
        // The dial intent carries the fleet's login mobile.
        assertEquals("tel:" + fleet, shadowOf(m).getNextStartedActivity().getDataString());
        m.findViewById(R.id.bt_order).performClick();
        dialog().findViewById(R.id.dialog_confirm).performClick();
        Backend.waitFor(m::isFinishing);
        screen.pause().stop().destroy();
        // setup() resumes once, then pause and destroy follow; each reached the MapView exactly
        // once, and stop records nothing.
        assertEquals(List.of("resume", "pause", "destroy"), Backend.MapLife.calls);
        assertEquals(3, call("getLat_lng_order", "token", token, "order_id", order).getAsJsonObject("data").get("type").getAsInt());
    }
}
