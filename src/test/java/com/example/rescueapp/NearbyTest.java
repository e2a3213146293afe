/*
 * Robolectric tests for Home's Nearby and Message tabs: the fleet list and its city filter, the
 * fleet details with phone masking and navigation, swipe-deleting messages and paging, and
 * accepting a request from a message. The helpers seed the server directly. fleet() applies a
 * team, marks it paid and posts its position. help() posts a request in 温州市. home() opens Home
 * under a given token. rows() reads the texts of laid-out rows, and swipeDelete() drives a
 * synthetic swipe. The static location fix in URLConstant is cleared after every test, because
 * some tests set it and the next one must start without it.
 */
package com.example.rescueapp;

import com.example.rescueapp.server.Purchases;
import static com.example.rescueapp.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.rescueapp.base.URLConstant;
import com.example.rescueapp.server.RescueServer;
import com.example.rescueapp.ui.appendix.AppendixDetailsActivity;
import com.example.rescueapp.ui.appendix.CityPickerActivity;
import com.example.rescueapp.ui.message.activity.MessageOrderDetailsActivity;
import com.example.rescueapp.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 18-21: the Nearby tab with its city picker, fleet details, the Message tab and accepting from a message. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    private final RescueServer server = Backend.get();

    private void at(String token, String lng, String lat) {
        // Posts a real-time position for the account. The list uses it to show nearby fleets.
        call("getEr_real_time_positioning", "token", token, "lng_cl", lng, "lat_cl", lat, "current_location", "路边");
    }

    /** A paid rescue team: applies through the server, is set paid by the test, posts its position. */
    private String fleet(String mobile, String prov, String city, String dist, String lng, String lat) {
        String t = login(mobile);
        call("getResidentRescue", "token", t, "rescue_name", "车队" + mobile, "phone", mobile, "name", "负责人",
                "province_id", prov, "city_id", city, "district_id", dist, "address", "一路1号", "introduce", "");
        Purchases.setPaid(server, mobile, false, true);
        at(t, lng, lat);
        return t;
    }

    /** A help request in 温州市 as the given user; returns its task_id. */
    private int help(String token) {
        return task(token, "1", "city_incident", "温州市", "district_incident", "鹿城区", "address_incident", "起点路", "content_id", "1");
    }

    private HomeActivity home(String token) {
        // The token is written to SpUtil before Home is built, so Home runs as that account.
        SpUtil.INSTANCE.encode("token", token);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(a).getNextStartedActivity() != null) ;
        return a;
    }

    /** The texts the list's rows show in the given view id. */
    private static List<String> rows(RecyclerView rv, int id) {
        List<String> r = new ArrayList<>();
        // Reads only attached children, so only laid-out rows count, not the whole adapter. Each
        // row must contain a TextView with that id.
        for (int i = 0; i < rv.getChildCount(); i++) r.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return r;
    }

    /** Swipes the first row left and taps its 删除 menu item. */
    private static void swipeDelete(RecyclerView rv) {
        // Presses at x 300 in the middle of the row, then moves left 20 px every 16 ms from 280
        // down to 40 (13 moves), and lifts at 40. The test waits for the menu to open before
        // clicking.
        SwipeMenuLayout row = (SwipeMenuLayout) rv.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        int y = row.getTop() + row.getHeight() / 2;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int x = 280; x >= 40; x -= 20) rv.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, 40, y, 0));
        Backend.waitFor(row::isMenuOpen);
        ((View) byText(row, "删除").getParent()).performClick();
    }

    @After
    public void noFix() { URLConstant.aMapLocationUrlCon = null; }

    @Test
    public void nearbyListShowsFleetsAndFiltersByPickedCity() {
        // The two fleets stand almost on the same spot but are registered to different city ids.
        // Only the city filter can therefore drop the second one.
        fleet("13600001801", "330000", "330300", "330302", "120.6994", "27.9949");
        fleet("13600001802", "440000", "440400", "440402", "120.7001", "27.9951");
        String me = login("13600001800");
        at(me, "120.6990", "27.9940");
        HomeActivity home = home(me);
        RecyclerView rv = home.findViewById(R.id.appendix_recyclerView);
        Backend.waitFor(() -> rows(rv, R.id.company_nameText).contains("用户1801"));
        assertTrue(rows(rv, R.id.company_nameText).contains("用户1802"));

        home.findViewById(R.id.select_lin_national).performClick();
        ShadowActivity.IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CityPickerActivity.class.getName(), open.intent.getComponent().getClassName());
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, open.intent).setup().get();
        // Searching narrows the picker's list to the 温州市 entry. Tapping it finishes the picker
        // with a result.
        type(picker, R.id.cp_search_box, "温州");
        Backend.waitFor(() -> byText(picker.findViewById(R.id.cp_city_recyclerview), "温州市") != null);
        byText(picker.findViewById(R.id.cp_city_recyclerview), "温州市").performClick();
        assertTrue(picker.isFinishing());
        // Robolectric doesn't pass the result on by itself, so the picker's result code and intent
        // are fed back to Home manually.
        shadowOf(home).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Backend.waitFor(() -> !rows(rv, R.id.company_nameText).contains("用户1802"));
        assertEquals("温州市", ((TextView) home.findViewById(R.id.national_text)).getText().toString());
        assertTrue(rows(rv, R.id.company_nameText).contains("用户1801"));
    }

    @Test
    public void nonMemberDialIsRefusedAndDetailsMaskThePhone() {
        fleet("13600001901", "330000", "330200", "330203", "121.5501", "29.8701");
        String me = login("13600001900");
        at(me, "121.5500", "29.8700");
        HomeActivity home = home(me);
        RecyclerView rv = home.findViewById(R.id.appendix_recyclerView);
        Backend.waitFor(() -> rows(rv, R.id.company_nameText).contains("用户1901"));
        View row = rv.getChildAt(rows(rv, R.id.company_nameText).indexOf("用户1901"));
        // A non-member tapping dial gets a refusal toast, and no dialer starts.
        row.findViewById(R.id.bt_dial_phone).performClick();
        assertEquals("您还不是会员或者救援车", toast());
        assertNull(shadowOf(home).getNextStartedActivity());

        row.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AppendixDetailsActivity.class.getName(), open.getComponent().getClassName());
        AppendixDetailsActivity details = Robolectric.buildActivity(AppendixDetailsActivity.class, open).setup().get();
        TextView name = details.findViewById(R.id.company_name_text);
        Backend.waitFor(() -> "车队13600001901".contentEquals(name.getText()));
        // Details show the phone with its middle four digits masked, and the call button is
        // refused in the same way.
        assertEquals("136****1901", ((TextView) details.findViewById(R.id.phone)).getText().toString());
        details.findViewById(R.id.bt_phone).performClick();
        assertEquals("您还不是会员或者救援车", toast());
        assertNull(shadowOf(details).getNextStartedActivity());

        // Navigation goes through a chooser dialog. The intent it starts targets the navigation
        // app's package, with the fleet's posted latitude and longitude as destination.
        details.findViewById(R.id.lin_navigation_text).performClick();
        dialog().findViewById(R.id.gothe_bt).performClick();
        Intent nav = shadowOf(details).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        assertTrue(nav.getDataString(), nav.getDataString().contains("dlat=29.8701&dlon=121.5501"));
    }

    @Test
    public void memberSeesFullPhoneAndDials() {
        fleet("13600002001", "440000", "440300", "440303", "114.0501", "22.5401");
        String me = login("13600002000");
        // Marked a member, so the details screen shows the full phone number.
        Purchases.setPaid(server, "13600002000", true, false);
        at(me, "114.0500", "22.5400");
        HomeActivity home = home(me);
        RecyclerView rv = home.findViewById(R.id.appendix_recyclerView);
        Backend.waitFor(() -> rows(rv, R.id.company_nameText).contains("用户2001"));
        rv.getChildAt(rows(rv, R.id.company_nameText).indexOf("用户2001")).performClick();
        AppendixDetailsActivity details = Robolectric.buildActivity(AppendixDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView phone = details.findViewById(R.id.phone);
        Backend.waitFor(() -> "13600002001".contentEquals(phone.getText()));
        // The phone-state permission is granted before tapping call. The tap then starts
        // ACTION_DIAL with the number as a tel: URI.
        grant(Manifest.permission.READ_PHONE_STATE);
        details.findViewById(R.id.bt_phone).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600002001", dial.getDataString());
    }

    @Test
    public void swipedDeleteRemovesTheMessageOnTheServer() {
        String owner = login("13600002100");
        int task = help(owner);
        String taker = login("13600002101");
        Purchases.setPaid(server, "13600002101", true, false);
        // The acceptance creates the one message the owner sees, named after the team that took
        // the request.
        accept(taker, task, "120.6", "28.0");
        HomeActivity home = home(owner);
        RecyclerView rv = home.findViewById(R.id.message_recyclerView);
        Backend.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("用户2101", ((TextView) rv.getChildAt(0).findViewById(R.id.company_name_text)).getText().toString());
        swipeDelete(rv);
        toast("删除成功");
        // The server's list must be empty after the swipe delete. Then the adapter empties and the
        // 暂无数据 placeholder two levels up becomes visible.
        assertEquals(0, data(call("getNewsLists", "token", owner)).getAsJsonArray("list").size());
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, byText((View) rv.getParent().getParent(), "暂无数据").getVisibility());
    }

    @Test
    public void deleteAfterLoadMoreShowsTheFirstPageAgain() {
        String owner = login("13600002300");
        String taker = login("13600002301");
        Purchases.setPaid(server, "13600002301", true, false);
        // Eleven accepted requests make 11 messages. With 10 rows on the first page, loading more
        // reaches 11.
        for (int i = 0; i < 11; i++) accept(taker, help(owner), "", "");
        HomeActivity home = home(owner);
        RecyclerView rv = home.findViewById(R.id.message_recyclerView);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) rv.getParent()).autoLoadMore();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 11);
        swipeDelete(rv);
        toast("删除成功");
        // After a delete, the list goes back to a first page of 10 rows instead of keeping the 10
        // remaining loaded rows.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void acceptingFromAMessageReachesTheServer() {
        String fleet = fleet("13600002201", "330000", "330300", "330303", "120.7", "28.0");
        // Setting the fleet's push city to 温州市 is what routes the owner's request there into the
        // fleet's message list.
        call("getEdit_receive_push_city", "token", fleet, "receive_push_city", "温州市");
        String owner = login("13600002200");
        int task = help(owner);
        // A location fix is set before Home opens, and the test waits until it is stored.
        locate(28.0, 120.7);
        HomeActivity home = home(fleet);
        Backend.waitFor(() -> URLConstant.aMapLocationUrlCon != null);
        RecyclerView rv = home.findViewById(R.id.message_recyclerView);
        Backend.waitFor(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The task id travels as a string extra, so the test compares it with "" + task.
        assertEquals("" + task, open.getStringExtra("task_id"));
        MessageOrderDetailsActivity order = Robolectric.buildActivity(MessageOrderDetailsActivity.class, open).setup().get();
        TextView need = order.findViewById(R.id.order_need_text);
        Backend.waitFor(() -> "事故拖车".contentEquals(need.getText()));
        assertEquals("浙江省温州市鹿城区起点路", ((TextView) order.findViewById(R.id.start_address)).getText().toString());
        order.findViewById(R.id.bt_order).performClick();
        dialog().findViewById(R.id.dialog_confirm).performClick();
        toast("接单成功");
        // Confirming the accept records one entry in the owner's list of teams that took the
        // request.
        assertEquals(1, data(call("getChoice_order_receiving", "token", owner, "task_id", "" + task)).getAsJsonArray("lists").size());
    }

    @Test
    public void refreshWithoutAFixClearsTheRowsDistance() {
        String owner = login("13600002400");
        String taker = login("13600002401");
        Purchases.setPaid(server, "13600002401", true, false);
        accept(taker, help(owner), "", "");
        locate(30.2, 120.1);
        HomeActivity home = home(owner);
        Backend.waitFor(() -> URLConstant.aMapLocationUrlCon != null);
        RecyclerView rv = home.findViewById(R.id.message_recyclerView);
        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        refresh.autoRefresh();
        // Once a fix exists, a refresh shows the row's distance. After the static fix is cleared,
        // the next refresh must show an empty distance.
        Backend.waitFor(() -> rv.getChildCount() == 1 && rows(rv, R.id.new_distance_text).get(0).equals("距离0.00km"));
        URLConstant.aMapLocationUrlCon = null;
        refresh.autoRefresh();
        Backend.waitFor(() -> rows(rv, R.id.new_distance_text).equals(List.of("")));
    }

    @Test
    public void detailTapsBeforeOrWithoutDataDoNothing() {
        signIn("13600002500");
        // Opened with no extras, so no fleet is loaded. Tapping call must start nothing.
        AppendixDetailsActivity fleet = open(AppendixDetailsActivity.class);
        fleet.findViewById(R.id.bt_phone).performClick();
        assertNull(shadowOf(fleet).getNextStartedActivity());
        MessageOrderDetailsActivity order = Robolectric.buildActivity(MessageOrderDetailsActivity.class,
                new Intent().putExtra("task_id", "0")).setup().get();
        order.findViewById(R.id.bt_order).performClick();
        Backend.waitFor(() -> order.getTaskDetailsBean() != null);
        order.findViewById(R.id.lin_phone_text).performClick();
        order.findViewById(R.id.bt_order).performClick();
        // No dialog may have been shown at any point in this test, and no activity started.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(order).getNextStartedActivity());
    }
}
