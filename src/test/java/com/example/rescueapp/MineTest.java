/*
 * Robolectric tests for the Mine tab inside HomeActivity: the profile and its guarded menu rows,
 * the sound switch, the rescue-team application, the member and team fee payments, and logout.
 * mine() opens Home at the Mine page and waits for the profile. next() follows the intent a tap
 * started into a built activity. info() and direct Api calls read the server's state through the
 * app's own client. The home field always points to the Home from the latest mine() call.
 */
package com.example.rescueapp;

import com.example.rescueapp.server.Purchases;
import static com.example.rescueapp.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import cn.jpush.android.api.JPushInterface;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.rescueapp.bean.InfoBean;
import com.example.rescueapp.bean.ResidentRescueThingsBean;
import com.example.rescueapp.ui.home.activity.pay.PayProgressActivity;
import com.example.rescueapp.ui.home.activity.pay.PayProgressCardActivity;
import com.example.rescueapp.ui.home.activity.pay.PaySuccessActivity;
import com.example.rescueapp.ui.login.StartLoginActivity;
import com.example.rescueapp.ui.mine.MineFragment;
import com.example.rescueapp.ui.mine.acticity.AmbulanceActivity;
import com.example.rescueapp.ui.mine.acticity.AmbulanceDetailsActivity;
import com.example.rescueapp.utils.SpUtil;
import com.example.rescueapp.utils.view.SettingBar;
import com.suke.widget.SwitchButton;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import renreza.maku.kehu.life.http.Api;

/** Jobs 22-26: the Mine tab's profile and menu, the rescue-team application, payments and logout. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Replaced by each mine() call. next(home, …) and the logout checks use the most recent one.
     */
    private HomeActivity home;

    /**
     * Blocks on the first reply of the app's own getInfo call, so the member and team flags are
     * read as the client sees them.
     */
    private static InfoBean.DataBean info(String token) {
        return Api.getInstance().getApiService().getInfo(map("token", token)).blockingFirst().getData();
    }

    /** Opens Home and its Mine tab, and waits for the profile reply. */
    private View mine() {
        // Location permissions are granted before Home is created.
        grant("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        home = open(HomeActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) {
                View v = f.requireView();
                // Returns only after the fragment holds a profile, so clicks on its rows see the
                // loaded user.
                Backend.waitFor(() -> ((MineFragment) f).getInfoBean() != null);
                return v;
            }
        throw new AssertionError("no Mine tab");
    }

    /**
     * Waits because the tap may start the activity asynchronously. peek leaves the intent queued
     * for getNextStartedActivity to take, and the activity is then built from that intent with its
     * extras.
     */
    private <A extends Activity> A next(Activity from, Class<A> type) {
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void profileShowsServerUserAndRefusesTeamRows() {
        // A token is stored without signing in, so the first Mine view has no server profile.
        // Tapping the team rows then must start nothing at all.
        SpUtil.INSTANCE.encode("token", "13500000001");
        View early = mine();
        for (int row : new int[]{R.id.mine_location_bar, R.id.mine_empty_bar, R.id.mine_pushcity_bar}) early.findViewById(row).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        // After a real sign-in, a second Mine view replaces home. The profile shows the nickname
        // and phone and is cached in SpUtil under "infoBean".
        signIn("13500000001");
        View v = mine();
        assertEquals("用户0001", ((TextView) v.findViewById(R.id.title_mine)).getText().toString());
        assertEquals("手机号：13500000001", ((TextView) v.findViewById(R.id.mine_phone)).getText().toString());
        assertEquals("13500000001", SpUtil.INSTANCE.decodeParcelable("infoBean", InfoBean.DataBean.class).getMobile());
        // An account that is not a rescue team gets refusal toasts from the position and push-city
        // rows, and still no activity starts.
        v.findViewById(R.id.mine_location_bar).performClick();
        assertEquals("您还不是救援车", toast());
        v.findViewById(R.id.mine_pushcity_bar).performClick();
        assertEquals("您还不是救援车或者会员", toast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void soundSwitchStateSurvivesRestart() {
        signIn("13500000002");
        SwitchButton sw = mine().findViewById(R.id.mine_switchButton);
        boolean was = sw.isChecked();
        // toggle(false) flips the switch without animation. The new state must be stored under
        // "isOpen" and shown again by a fresh Home.
        sw.toggle(false);
        assertEquals(!was, SpUtil.INSTANCE.decodeBoolean("isOpen"));
        assertEquals(!was, ((SwitchButton) mine().findViewById(R.id.mine_switchButton)).isChecked());
    }

    @Test
    public void teamApplicationReachesServer() throws Exception {
        String token = signIn("13500000003");
        View v = mine();
        v.findViewById(R.id.bt_ambulance_image).performClick();
        AmbulanceActivity form = next(home, AmbulanceActivity.class);
        // The form prefills the phone from the signed-in account. Submitting first reports the
        // missing region, then the missing street address.
        assertEquals("13500000003", ((EditText) form.findViewById(R.id.ed_phone_number)).getText().toString());
        type(form, R.id.ed_rescue_team_name, "一三五救援队");
        type(form, R.id.ed_principal, "张三");
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择地址", toast());
        form.findViewById(R.id.select_ddress).performClick();
        region("北京市", "北京市", "东城区");
        assertEquals("北京市北京市东城区", ((SettingBar) form.findViewById(R.id.select_ddress)).getRightText().toString());
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入具体地址", toast());
        type(form, R.id.ed_address, "东华门大街1号");
        type(form, R.id.add_content, "24小时救援");

        byte[] png;
        // A real PNG is downloaded from the test server and written into the cache folder. The
        // faked image-selector result then points at that file.
        try (InputStream in = new URL(System.getProperty("rescue.base_url") + "img/avatar/1.png").openStream()) { png = in.readAllBytes(); }
        File f = new File(form.getCacheDir(), "image_selector/car.png");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), png);
        form.findViewById(R.id.vehicle_photo).performClick();
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        assertEquals("com.donkingliang.imageselector.ImageSelectorActivity", pickIntent.getComponent().getClassName());
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(Arrays.asList(f.getAbsolutePath()))));
        // The pick uploads the photo asynchronously. The uploaded URL must serve back the same
        // bytes that were picked.
        Backend.waitFor(() -> form.getTypeOnePhoto() != null);
        try (InputStream in = new URL(form.getTypeOnePhoto().getData().getUrl()).openStream()) { assertArrayEquals(png, in.readAllBytes()); }

        form.findViewById(R.id.bt_submit).performClick();
        // A valid submit leads to the team-fee payment screen. The server then stores the photo
        // URL and the form fields with status 3, while is_rescue stays 0 until the fee is marked
        // paid.
        next(form, PayProgressCardActivity.class);
        assertEquals(form.getTypeOnePhoto().getData().getUrl(), data(call("getResidentRescueThings", "token", token)).get("vehicle_photo").getAsString());
        ResidentRescueThingsBean.DataBean team = Api.getInstance().getApiService().getResidentRescueThings(map("token", token)).blockingFirst().getData();
        assertEquals(Arrays.asList("一三五救援队", "13500000003", "张三", "东城区", "东华门大街1号", 3),
                Arrays.asList(team.getRescue_name(), team.getPhone(), team.getName(), team.getDistrict_name(), team.getAddress(), team.getStatus()));
        assertEquals(0, info(token).getIs_rescue());

        // Once the account is marked a paid team, the same Mine button opens the details screen,
        // which reloads the stored application.
        Purchases.setPaid(Backend.get(), "13500000003", false, true);
        v.findViewById(R.id.bt_ambulance_image).performClick();
        AmbulanceDetailsActivity details = next(home, AmbulanceDetailsActivity.class);
        TextView name = details.findViewById(R.id.ed_rescue_team_name);
        Backend.waitFor(() -> name.getText().length() > 0);
        assertEquals("一三五救援队", name.getText().toString());
        assertEquals("张三", ((TextView) details.findViewById(R.id.ed_principal)).getText().toString());
        // The address row joins province, city, district and street.
        assertEquals("北京市北京市东城区东华门大街1号", ((SettingBar) details.findViewById(R.id.select_ddress)).getRightText().toString());
    }

    @Test
    public void membershipWithoutWechatStaysUnpaid() {
        String token = signIn("13500000004");
        View v = mine();
        v.findViewById(R.id.buy_vip_image).performClick();
        PayProgressActivity pay = next(home, PayProgressActivity.class);
        TextView price = pay.findViewById(R.id.text_price);
        Backend.waitFor(() -> price.getText().length() > 0);
        assertEquals("199.00", price.getText().toString());
        pay.findViewById(R.id.bt_submit_pay).performClick();
        // toast(String) here expects the toast saying the payment app isn't installed. After it,
        // the account must still not be a member.
        toast("未安装微信");
        assertEquals(0, info(token).getIs_member());

        // Set only around the confirm-dialog path and cleared in finally, because system
        // properties are JVM-wide and would leak into later tests.
        System.setProperty("rescue.wechat_on", "0");
        try {
            v.findViewById(R.id.mine_vip_bar).performClick();
            Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals("是否入驻成为会员？", ((TextView) d.findViewById(R.id.dialog_title)).getText().toString());
            // Cleared so that the wait below sees only the toast from the confirm tap.
            ShadowToast.reset();
            d.findViewById(R.id.dialog_confirm).performClick();
            Backend.waitFor(() -> toast() != null);
            assertEquals("订单已创建，请完成支付", toast());
        } finally {
            System.clearProperty("rescue.wechat_on");
        }
        // Creating the order starts no activity and leaves the account unpaid.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(0, info(token).getIs_member());
        // Built directly with type "1" to check that screen's member-fee hint text.
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, new Intent().putExtra("type", "1")).setup().get();
        assertEquals("成为会员可拨打电话 支付会员费", ((TextView) done.findViewById(R.id.pay_many_text_hint)).getText().toString());
    }

    @Test
    public void teamFeeWithoutWechatStaysUnpaid() {
        String token = signIn("13500000005");
        // Applying through the server first makes the Mine button go straight to the fee screen
        // instead of the application form.
        call("getResidentRescue", "token", token, "rescue_name", "一三五拖车", "phone", "13500000005",
                "name", "李四", "province_id", "110000", "city_id", "110100", "district_id", "110102", "address", "1号", "introduce", "");
        mine().findViewById(R.id.bt_ambulance_image).performClick();
        PayProgressCardActivity pay = next(home, PayProgressCardActivity.class);
        TextView price = pay.findViewById(R.id.text_price);
        Backend.waitFor(() -> price.getText().length() > 0);
        assertEquals("500.00", price.getText().toString());
        pay.findViewById(R.id.bt_submit_pay).performClick();
        // Paying asks for confirmation first. Confirming ends at the missing-app toast, and the
        // team flag stays 0.
        Dialog d = dialog();
        assertEquals("确定支付救援车入驻费用吗？", ((TextView) d.findViewById(R.id.dialog_title)).getText().toString());
        d.findViewById(R.id.dialog_confirm).performClick();
        toast("未安装微信");
        assertEquals(0, info(token).getIs_rescue());
    }

    @Test
    public void logoutClearsTokenAndOpensLoginChooser() {
        String token = signIn("13500000006");
        mine().findViewById(R.id.mine_quit_bar).performClick();
        dialog().findViewById(R.id.dialog_confirm).performClick();
        // Confirming logout finishes Home, empties the stored token and opens the login chooser.
        Backend.waitFor(() -> home.isFinishing());
        assertEquals("", SpUtil.INSTANCE.decodeString("token"));
        assertEquals(StartLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Idles 4000 ms so the delayed alias update can run. It must broadcast an empty alias.
        idle(4000);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "".equals(i.getStringExtra(JPushInterface.EXTRA_ALIAS))));
        // The old token is refused afterwards, and the server answers with code -1.
        assertEquals(-1, Api.getInstance().getApiService().getInfo(map("token", token)).blockingFirst().getCode().intValue());
    }
}
