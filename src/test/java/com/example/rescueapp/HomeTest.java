/*
 * Robolectric tests drive the home screen, its lists, detail pages and push handling against the
 * RescueServer from Backend.get(), using Backend's static helpers to sign in, open activities,
 * read toasts and dialogs and advance the clock. Each test seeds the server by posting tasks as
 * one mobile, then signs in as another, opens an activity and waits with Backend.waitFor for
 * asynchronous loads before checking views, started intents or stored preferences. The api field
 * queries the same server directly, so a test can check what the server holds without going
 * through the UI. The @Before hook clears the stored location so each test starts with no position
 * fix.
 */
package com.example.rescueapp;

import com.example.rescueapp.server.Purchases;
import static com.example.rescueapp.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.example.rescueapp.base.URLConstant;
import com.example.rescueapp.server.RescueServer;
import com.example.rescueapp.ui.home.HomeFragment;
import com.example.rescueapp.ui.home.activity.*;
import com.example.rescueapp.ui.login.SplashActivity;
import com.example.rescueapp.utils.SpUtil;
import com.youth.banner.Banner;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import renreza.maku.kehu.life.http.Api;
import renreza.maku.kehu.life.http.ApiService;

/** Jobs 6-13 and 34: the Home shell, the Home tab's lists and details, push. Mobiles 139xxxxxxxx. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Shared by every test in the class; per-test data stays apart only through the different
     * mobile numbers each test posts and signs in with.
     */
    private static final RescueServer server = Backend.get();
    private final ApiService api = Api.getInstance().getApiService();
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /** Posts a help request (type 1) or rescue notice (type 2) as the given user; returns its task_id. */
    private int post(String mobile, String type, String address) { return task(login(mobile), type, "address_incident", address, "phone", mobile); }

    /**
     * True only when the view and every ancestor that is a View are VISIBLE; the walk stops at the
     * first parent that is not a View, so a GONE or INVISIBLE container anywhere above hides the
     * view.
     */
    private static boolean shown(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.getVisibility() != View.VISIBLE) return false;
        return true;
    }

    /**
     * The text view carrying the label may not be the clickable element, so this climbs parents to
     * the first one with a click listener; if none has one, the cast or null parent throws instead
     * of returning.
     */
    private static View tab(View root, String label) {
        View v = byText(root, label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static HomeFragment home(HomeActivity a) { return a.getHomefragment(); }

    /**
     * A null location means no fix; tests that need one call locate and open HomeActivity, then
     * wait for this field to be set.
     */
    @Before
    public void noFixYet() { URLConstant.aMapLocationUrlCon = null; }

    /**
     * Opening HomeActivity first starts the permission request, whose names extra must include
     * fine location; the labelled bottom tabs move the pager to pages 2 and 3, and the first back
     * press only shows a toast while the second finishes the activity.
     */
    @Test
    public void tabsSwitchPagesAndBackTwiceLeaves() {
        signIn("13900000001");
        HomeActivity a = open(HomeActivity.class);
        assertTrue(java.util.Arrays.asList(shadowOf(a).getNextStartedActivity().getStringArrayExtra(
                "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        tab(a.findViewById(R.id.bottom_bar), "消息").performClick();
        assertEquals(2, pager.getCurrentItem());
        tab(a.findViewById(R.id.bottom_bar), "我的").performClick();
        assertEquals(3, pager.getCurrentItem());
        a.onBackPressed();
        assertEquals("在按一次退出程序", toast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * The poster's listing carries an empty distance until the viewer's position reaches the
     * server; advancing the clock 10000 ms lets the upload timer fire once, after which the
     * distance becomes non-empty.
     */
    @Test
    public void timerUploadsThePositionEvery10s() {
        post("13900000001", "1", "定位路139号");
        String me = signIn("13900000002");
        locate(30.25, 120.16);
        open(HomeActivity.class);
        // Waits until HomeActivity has stored the fix from locate before the first listing query.
        Backend.waitFor(() -> URLConstant.aMapLocationUrlCon != null);
        Map<String, Object> q = Map.of("token", me, "type", "1", "page", "1", "keyword", "定位路139号");
        assertEquals("", api.getShopListHome(q).blockingFirst().getData().getList().get(0).getDistance());
        idle(10000);
        Backend.waitFor(() -> !api.getShopListHome(q).blockingFirst().getData().getList().get(0).getDistance().isEmpty());
    }

    /**
     * The banner must hold three items and the notice text must mention the city; the inner tab
     * colours must differ from each other and from white, and the two buttons start the help and
     * rescue list activities.
     */
    @Test
    public void homePageShowsBannerNoticeAndOpensPostLists() {
        post("13900000003", "1", "文三路139号");
        signIn("13900000004");
        HomeActivity a = open(HomeActivity.class);
        View page = home(a).requireView();
        Banner<?, ?> banner = page.findViewById(R.id.bv_banner_viewPager);
        Backend.waitFor(() -> banner.getRealCount() == 3 && text(page, R.id.mytextview).contains("杭州市"));
        ViewPager inner = page.findViewById(R.id.home_viewpager);
        tab(page.findViewById(R.id.segmentTabLayout), "空车信息").performClick();
        assertEquals(1, inner.getCurrentItem());
        int on = byText(page, "空车信息").getCurrentTextColor(), off = byText(page, "求助信息").getCurrentTextColor();
        assertTrue("inner tabs readable on white, selected apart", on != off && on != Color.WHITE && off != Color.WHITE);
        page.findViewById(R.id.bt_home_post_help).performClick();
        assertEquals(HelpListActivity.class.getName(), nextClass(a));
        page.findViewById(R.id.bt_home_postrescue_image).performClick();
        assertEquals(RescueListActivity.class.getName(), nextClass(a));
    }

    /**
     * The first row shows the posted address and the need label, a row tap passes the task id as a
     * string extra to HelpDetailsActivity, and the more button opens MoreHelpActivity.
     */
    @Test
    public void helpListShowsTheServersRequestsAndOpensDetails() {
        int id = post("13900000005", "1", "保俶路139号");
        signIn("13900000006");
        HomeActivity a = open(HomeActivity.class);
        View page = home(a).getHelpFragment().requireView();
        RecyclerView rv = page.findViewById(R.id.help_recyclerView);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertTrue(shown(rv));
        View r = row(rv, 0);
        assertEquals("保俶路139号", text(r, R.id.address_card));
        assertEquals("故障拖车", text(r, R.id.order_need_text));
        r.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(HelpDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(id), open.getStringExtra("task_id"));
        page.findViewById(R.id.more_help_bt).performClick();
        assertEquals(MoreHelpActivity.class.getName(), nextClass(a));
    }

    /**
     * A tap on the phone icon by a viewer who is not a member only shows a toast and starts
     * nothing; after Purchases.setPaid, the phone-state grant and a 10000 ms refresh, the first
     * list entry reports is_member 1 and the same tap dials the poster.
     */
    @Test
    public void nonMemberDialIsRefusedMemberDials() {
        post("13900000007", "1", "曙光路139号");
        signIn("13900000008");
        HomeActivity a = open(HomeActivity.class);
        RecyclerView rv = home(a).getHelpFragment().requireView().findViewById(R.id.help_recyclerView);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Drops intents queued by opening HomeActivity, so the null check below sees only what the
        // refused tap started.
        shadowOf(a).clearNextStartedActivities();
        row(rv, 0).findViewById(R.id.phone_image).performClick();
        assertEquals("您还不是会员或者救援车", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        Purchases.setPaid(server, "13900000008", true, false);
        grant(Manifest.permission.READ_PHONE_STATE);
        idle(10000);
        Backend.waitFor(() -> home(a).getHelpFragment().getDtosArrayList().get(0).getIs_member() == 1);
        row(rv, 0).findViewById(R.id.phone_image).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000007", dial.getDataString());
    }

    /**
     * The poster is marked paid with the second flag before posting type 2, the kind that appears
     * in the card list; the row shows the address and vehicle type and opens
     * CardEmptyDetailsActivity with the task id.
     */
    @Test
    public void cardEmptyListOpensDetailsAndMore() {
        login("13900000009");
        Purchases.setPaid(server, "13900000009", false, true);
        int id = post("13900000009", "2", "空车路139号");
        signIn("13900000010");
        HomeActivity a = open(HomeActivity.class);
        View page = home(a).getCardemptyfragment().requireView();
        RecyclerView rv = page.findViewById(R.id.card_recyclerView);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        View r = row(rv, 0);
        assertEquals("空车路139号", text(r, R.id.address_card));
        assertEquals("平板拖车", text(r, R.id.card_type));
        r.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(CardEmptyDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(id), open.getStringExtra("task_id"));
        page.findViewById(R.id.more_help_bt).performClick();
        assertEquals(MoreHelpEmptyActivity.class.getName(), nextClass(a));
    }

    /**
     * Eleven posts fill one 10-item page plus one item; listed newest first, post 10 is row 0 and
     * post 1 is row 9, so post 0 only appears as row 10 after autoLoadMore and 3000 ms of clock.
     */
    @Test
    public void moreHelpSearchesPagesAndShowsEmptyView() {
        for (int i = 0; i < 11; i++) post("13900000011", "1", "搜索路139-" + i);
        signIn("13900000012");
        MoreHelpActivity a = open(MoreHelpActivity.class);
        RecyclerView rv = a.findViewById(R.id.help_recyclerView);
        TextView box = a.findViewById(R.id.cp_search_box);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        box.setText("搜索路139-");
        a.findViewById(R.id.cp_cancel).performClick();
        // Clicking cp_cancel runs the search with the box text, as this wait on the filtered rows
        // shows.
        Backend.waitFor(() -> text(row(rv, 9), R.id.address_card).equals("搜索路139-1"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.swiperefreshlayout)).autoLoadMore();
        idle(3000);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("搜索路139-0", text(row(rv, 10), R.id.address_card));
        row(rv, 0).performClick();
        assertEquals(HelpDetailsActivity.class.getName(), nextClass(a));
        box.setText("无此地址139");
        a.findViewById(R.id.cp_cancel).performClick();
        // A search with no matches leaves zero items and the RecyclerView hidden.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertFalse(shown(rv));
    }

    /**
     * The poster is marked paid with the first flag before posting type 2; searching for the exact
     * address must narrow the list to that one row, which opens CardEmptyDetailsActivity with the
     * task id.
     */
    @Test
    public void moreEmptyVehiclesSearchAndOpenDetails() {
        login("13900000013");
        Purchases.setPaid(server, "13900000013", true, false);
        int id = post("13900000013", "2", "空放路139号");
        signIn("13900000014");
        MoreHelpEmptyActivity a = open(MoreHelpEmptyActivity.class);
        RecyclerView rv = a.findViewById(R.id.help_recyclerView);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        type(a, R.id.cp_search_box, "空放路139号");
        a.findViewById(R.id.cp_cancel).performClick();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1 && text(row(rv, 0), R.id.address_card).equals("空放路139号"));
        row(rv, 0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(CardEmptyDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(id), open.getStringExtra("task_id"));
    }

    /** Opens the request's details as a paid member and confirms 接单; returns the orders the poster sees. */
    private java.util.List<com.example.rescueapp.bean.Choice_order_receivingBean.DataBean.ListsBean> accept(String poster, String me, String address) {
        // Posts a type 1 request and opens its details directly with the task id extra, the same
        // way a list row tap does.
        int id = post(poster, "1", address);
        signIn(me);
        Purchases.setPaid(server, me, true, false);
        HelpDetailsActivity d = Robolectric.buildActivity(HelpDetailsActivity.class,
                new Intent(app, HelpDetailsActivity.class).putExtra("task_id", String.valueOf(id))).setup().get();
        View v = d.getWindow().getDecorView();
        Backend.waitFor(() -> !text(v, R.id.company_name_text).isEmpty());
        // The company name is the word shown plus the last four digits of the poster's mobile,
        // e.g. substring(7) of 13900000015 gives 0015.
        assertEquals("用户" + poster.substring(7), text(v, R.id.company_name_text));
        assertEquals("轮胎爆了", text(v, R.id.ed_remark));
        d.findViewById(R.id.bt_order).performClick();
        Dialog confirm = dialog();
        assertEquals("确认接单吗", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        confirm.findViewById(R.id.dialog_confirm).performClick();
        // The one-argument toast helper is used as a check that this message appeared after
        // confirming.
        toast("接单成功");
        return api.getChoice_order_receiving(Map.of("token", login(poster), "task_id", String.valueOf(id), "page", "1"))
                .blockingFirst().getData().getLists();
    }

    /**
     * Opening HomeActivity with a fix first lets the accepted order carry a non-null distance on
     * the poster's side.
     */
    @Test
    public void acceptingARequestReachesTheServerWithThePosition() {
        locate(30.3, 120.2);
        open(HomeActivity.class);
        Backend.waitFor(() -> URLConstant.aMapLocationUrlCon != null);
        assertNotNull(accept("13900000015", "13900000016", "接单路139号").get(0).getDistance());
    }

    @Test
    public void acceptingWithoutAFixStillReachesTheServer() {
        assertNull(accept("13900000020", "13900000021", "无定位路139号").get(0).getDistance());
    }

    /**
     * The phone tap by a non-member is refused, and each navigation entry opens a chooser dialog
     * whose buttons start the map app for the chosen point: the AMap package with dlat/dlon, or
     * the Tencent map package with tocoord.
     */
    @Test
    public void emptyVehicleDetailsNavigateToEitherPoint() {
        login("13900000017");
        Purchases.setPaid(server, "13900000017", false, true);
        int id = post("13900000017", "2", "导航路139号");
        signIn("13900000018");
        CardEmptyDetailsActivity d = Robolectric.buildActivity(CardEmptyDetailsActivity.class,
                new Intent(app, CardEmptyDetailsActivity.class).putExtra("task_id", String.valueOf(id))).setup().get();
        Backend.waitFor(() -> !text(d.getWindow().getDecorView(), R.id.company_name_text).isEmpty());
        d.findViewById(R.id.bt_phone).performClick();
        assertEquals("您还不是会员或者救援车", toast());
        d.findViewById(R.id.lin_navigation_text).performClick();
        dialog().findViewById(R.id.gothe_bt).performClick();
        Intent go = shadowOf(d).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", go.getPackage());
        assertTrue(go.getDataString().contains("dlat=29.8&dlon=121.5"));
        d.findViewById(R.id.re_departure_text).performClick();
        dialog().findViewById(R.id.tencent_bt).performClick();
        go = shadowOf(d).getNextStartedActivity();
        assertEquals("com.tencent.map", go.getPackage());
        assertTrue(go.getDataString().contains("tocoord=30.2,120.1"));
    }

    /**
     * Agreeing in the splash dialog starts HomeActivity; the stored alias is not 1 right after
     * setup but becomes 1 within 5000 ms of clock, and the JPush preferences then hold the
     * signed-in userId as the alias.
     */
    @Test
    public void aliasResultStoresAlias1() {
        signIn("13900000019");
        SplashActivity s = open(SplashActivity.class);
        dialog().findViewById(R.id.tv_agree).performClick();
        Intent home = shadowOf(s).getNextStartedActivity();
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertNotEquals("1", SpUtil.INSTANCE.decodeString("alias"));
        idle(5000);
        Backend.waitFor(() -> "1".equals(SpUtil.INSTANCE.decodeString("alias")));
        assertEquals(String.valueOf(SpUtil.INSTANCE.decodeInt("userId")), app.getSharedPreferences("jpush", 0).getString("alias", null));
    }

    /**
     * Simulates the JPush notification-received broadcast with an id, title, alert text and an
     * EXTRA JSON carrying msgId; idle(0) runs the queued receiver work before returning.
     */
    private void push(int id, String msgId) {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", id).putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "新求助")
                .putExtra("cn.jpush.android.ALERT", "杭州有人求助").putExtra("cn.jpush.android.EXTRA", "{\"msgId\":\"" + msgId + "\"}"));
        idle(0);
    }

    /**
     * Two notifications with different ids must each keep their own msgId in their content intent,
     * so the second post does not overwrite the first; the opened broadcast then starts
     * HomeActivity.
     */
    @Test
    public void pushNotificationIsShownAndOpensHome() {
        push(7, "m1");
        push(8, "m2");
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("杭州有人求助", shadowOf(shadowOf(nm).getNotification(7)).getContentText().toString());
        assertEquals("m1", shadowOf(shadowOf(nm).getNotification(7).contentIntent).getSavedIntent().getStringExtra("msgId"));
        assertEquals("m2", shadowOf(shadowOf(nm).getNotification(8).contentIntent).getSavedIntent().getStringExtra("msgId"));
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()));
        idle(0);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Counts log lines under the handlePushMessage tag whose text is the onMessage prefix followed
     * by the message's toString.
     */
    private static long heard(cn.jpush.android.api.NotificationMessage m) {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("handlePushMessage").stream().filter(l -> l.msg.equals("[onMessage]:" + m)).count();
    }

    /**
     * While HomeActivity is alive the first message is logged at least once; after the activity is
     * paused, stopped and destroyed, the second message must be logged one time fewer than the
     * first.
     */
    @Test
    public void closedHomeNoLongerHearsPushes() {
        signIn("13900000022");
        org.robolectric.android.controller.ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        cn.jpush.android.api.NotificationMessage before = new cn.jpush.android.api.NotificationMessage(), after = new cn.jpush.android.api.NotificationMessage();
        new com.example.rescueapp.ui.push.PushMessageReceiver().onNotifyMessageArrived(app, before);
        idle(0);
        assertTrue(heard(before) > 0);
        home.pause().stop().destroy();
        new com.example.rescueapp.ui.push.PushMessageReceiver().onNotifyMessageArrived(app, after);
        idle(0);
        assertEquals(heard(before) - 1, heard(after));
    }

    /**
     * With task id 0 the server reports the task missing; phone and order taps both before and
     * after that reply open no dialog, and on the card page the phone tap still starts nothing
     * once the details bean is set.
     */
    @Test
    public void detailsTapsBeforeOrWithoutDataDoNothing() {
        signIn("13900000023");
        HelpDetailsActivity d = Robolectric.buildActivity(HelpDetailsActivity.class,
                new Intent(app, HelpDetailsActivity.class).putExtra("task_id", "0")).setup().get();
        d.findViewById(R.id.lin_phone_text).performClick();
        d.findViewById(R.id.bt_order).performClick();
        toast("任务不存在或已删除");
        d.findViewById(R.id.lin_phone_text).performClick();
        d.findViewById(R.id.bt_order).performClick();
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        CardEmptyDetailsActivity c = Robolectric.buildActivity(CardEmptyDetailsActivity.class,
                new Intent(app, CardEmptyDetailsActivity.class).putExtra("task_id", "0")).setup().get();
        c.findViewById(R.id.bt_phone).performClick();
        Backend.waitFor(() -> c.getTaskDetailsBean() != null);
        c.findViewById(R.id.bt_phone).performClick();
        assertNull(shadowOf(c).getNextStartedActivity());
    }
}
