/*
 * Robolectric tests cover the login chooser, WeChat sign-in delivered through the WeChat SDK's
 * message channel, SMS login and phone binding, all against the RescueServer from Backend.get().
 * server.smsCode(mobile) reads the code the server issued, so tests can type the right one or a
 * wrong one on purpose. The started helper drains the application's started-activity queue, so
 * every call consumes the intents it skips and later calls cannot see them; checks for a given
 * activity must therefore come in the order the app starts them.
 */
package com.example.rescueapp;

import static com.example.rescueapp.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.example.rescueapp.server.RescueServer;
import com.example.rescueapp.ui.login.BindPhoneActivity;
import com.example.rescueapp.ui.login.LoginActivity;
import com.example.rescueapp.ui.login.StartLoginActivity;
import com.example.rescueapp.utils.SpUtil;
import com.example.rescueapp.utils.view.CountdownView;
import com.example.rescueapp.utils.wxutils.WxLoginUtil;
import com.example.rescueapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3-5: the login chooser with WeChat, SMS login and phone binding, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private RescueServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.get();
        app = RuntimeEnvironment.getApplication();
        // Set before any activity opens, so every test begins with isFirstEnterApp true.
        SpUtil.INSTANCE.encode("isFirstEnterApp", true);
    }

    /** Pops started activities until one of the given class or package (null if none). */
    private Intent started(Object c) {
        // Accepts either a Class, matched against the component's class name, or a String, matched
        // against its class or package name.
        String n = c instanceof Class ? ((Class<?>) c).getName() : (String) c;
        Intent i;
        // Implicit intents without a component are skipped and also consumed.
        while ((i = shadowOf(app).getNextStartedActivity()) != null)
            if (i.getComponent() != null && (n.equals(i.getComponent().getClassName()) || n.equals(i.getComponent().getPackageName()))) return i;
        return null;
    }

    /**
     * Registering a package named com.tencent.mm lets the app's installed-WeChat check pass.
     */
    private void installWeChat() {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.tencent.mm";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(p);
    }

    /** WeChat answers a sign-in request the way its SDK channel delivers it to the app's wxapi.WXEntryActivity. */
    private void weChatAnswers(String code, int errCode) {
        // The app must have started an activity in the WeChat package before a reply makes sense.
        assertNotNull("the app asked WeChat", started("com.tencent.mm"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        Bundle b = new Bundle();
        // The response is serialised into a bundle together with the token key the SDK channel
        // checks, then sent to this app's package.
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args a = new MMessageActV2.Args();
        a.targetPkgName = app.getPackageName();
        a.content = "weixin://sendresp?appid=wx_app_id";
        a.bundle = b;
        assertTrue(MMessageActV2.send(app, a));
        // Building the WXEntryActivity that the send started makes it handle the response; a
        // cancel is sent with a null code and ERR_USER_CANCEL.
        Robolectric.buildActivity(WXEntryActivity.class, started(WXEntryActivity.class)).setup();
    }

    /**
     * The consent box must already be ticked, otherwise the code button only shows the consent
     * toast.
     */
    private void sendCode(Activity a, String mobile) {
        type(a, R.id.ed_phone, mobile);
        a.findViewById(R.id.cv_register_countdown).performClick();
        toast("验证码已发送");
    }

    /**
     * A login counts only if HomeActivity was started, a non-empty token was stored and the stored
     * userId is above 1000.
     */
    private void assertLoggedIn() {
        assertNotNull(started(HomeActivity.class));
        assertFalse(SpUtil.INSTANCE.decodeString("token").isEmpty());
        assertTrue(SpUtil.INSTANCE.decodeInt("userId") > 1000);
    }

    private LoginActivity smsLogin(String mobile) {
        LoginActivity a = open(LoginActivity.class);
        a.findViewById(R.id.select_login).performClick();
        sendCode(a, mobile);
        type(a, R.id.ed_verification, server.smsCode(mobile));
        a.findViewById(R.id.bt_login).performClick();
        return a;
    }

    /**
     * The layout check requires the phone row to have height and the WeChat row to start at or
     * below its bottom edge.
     */
    @Test
    public void chooserOpensPhoneLoginAndBackTwiceLeaves() {
        StartLoginActivity s = open(StartLoginActivity.class);
        View phone = s.findViewById(R.id.line_phone), wx = s.findViewById(R.id.line_wx);
        assertTrue("both choices can be seen and tapped", phone.getHeight() > 0 && wx.getTop() >= phone.getBottom());
        phone.performClick();
        assertNotNull(started(LoginActivity.class));
        s.onBackPressed();
        assertEquals("在按一次退出程序", toast());
        assertFalse(s.isFinishing());
        s.onBackPressed();
        assertTrue(s.isFinishing());
    }

    @Test
    public void weChatMissingOrCancelledLogsNobodyIn() {
        StartLoginActivity s = open(StartLoginActivity.class);
        s.findViewById(R.id.line_wx).performClick();
        assertEquals("您的手机未安装微信", toast());
        installWeChat();
        s.findViewById(R.id.line_wx).performClick();
        weChatAnswers(null, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消登录", toast());
        assertNull(started(BindPhoneActivity.class));
    }

    /**
     * The first WeChat login for an unbound code leads to BindPhoneActivity with no token saved
     * and the consent box shown ticked; binding logs in with the uid passed in the extra, and a
     * second WeChat login with the same code logs in directly with that same uid.
     */
    @Test
    public void weChatReplyReachesLoginThenBindPhoneBinds() {
        installWeChat();
        StartLoginActivity s = open(StartLoginActivity.class);
        s.findViewById(R.id.line_wx).performClick();
        weChatAnswers("wx-13800000001", 0);
        Intent[] h = new Intent[1];
        Backend.waitFor(() -> (h[0] = started(BindPhoneActivity.class)) != null);
        Intent bind = h[0];
        assertEquals("", SpUtil.INSTANCE.decodeString("token"));
        BindPhoneActivity b = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        assertEquals("consent given: the box shows ticked", R.mipmap.choose_select_image,
                shadowOf(((ImageView) b.findViewById(R.id.select_login)).getDrawable()).getCreatedFromResId());
        sendCode(b, "13800000001");
        assertFalse(b.findViewById(R.id.cv_register_countdown).isEnabled());
        type(b, R.id.ed_verification, server.smsCode("13800000001"));
        b.findViewById(R.id.bt_login).performClick();
        toast("绑定成功");
        assertLoggedIn();
        int uid = SpUtil.INSTANCE.decodeInt("userId");
        assertEquals(Integer.parseInt(bind.getStringExtra("uid")), uid);

        SpUtil.INSTANCE.encode("token", "");
        s.findViewById(R.id.line_wx).performClick();
        weChatAnswers("wx-13800000001", 0);
        Backend.waitFor(() -> !SpUtil.INSTANCE.decodeString("token").isEmpty());
        assertLoggedIn();
        assertEquals(uid, (int) SpUtil.INSTANCE.decodeInt("userId"));
    }

    /**
     * After the code is sent the countdown is disabled and reads 60s; a mobile with no unionid
     * must first bind WeChat before any token is stored, and the second SMS login then stores a
     * token without asking for WeChat.
     */
    @Test
    public void codeSentStartsCountdownAndLoginWithUnionidOpensHome() {
        installWeChat();
        LoginActivity a = smsLogin("13800000002");
        CountdownView cv = a.findViewById(R.id.cv_register_countdown);
        assertFalse(cv.isEnabled());
        assertEquals("60s", cv.getText().toString());
        // no unionid yet: WeChat binding is asked for first
        Backend.waitFor(() -> WxLoginUtil.INSTANCE.getCallBack() != null);
        assertEquals("", SpUtil.INSTANCE.decodeString("token"));
        weChatAnswers("wx-13800000002", 0);
        toast("绑定成功");
        assertLoggedIn();

        SpUtil.INSTANCE.encode("token", "");
        smsLogin("13800000002");
        Backend.waitFor(() -> !SpUtil.INSTANCE.decodeString("token").isEmpty());
        assertLoggedIn();
    }

    @Test
    public void wrongCodeIsRefusedWithServerMessage() {
        LoginActivity a = open(LoginActivity.class);
        a.findViewById(R.id.select_login).performClick();
        sendCode(a, "13800000003");
        String code = server.smsCode("13800000003");
        // Picks a code that cannot match: 654321 when the real code is 123456, otherwise 123456.
        type(a, R.id.ed_verification, code.equals("123456") ? "654321" : "123456");
        a.findViewById(R.id.bt_login).performClick();
        toast("验证码错误");
        assertEquals("", SpUtil.INSTANCE.decodeString("token"));
        assertNull(started(HomeActivity.class));
    }

    /**
     * Without consent both buttons refuse, a 10-digit number is rejected, and a missing code is
     * refused; waitFor with a condition that is already true gives queued work a chance to run
     * before the check that the server issued no code and the countdown stayed enabled.
     */
    @Test
    public void inputChecksShowTheirMessagesAndSendNothing() {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.ed_phone, "13800000004");
        a.findViewById(R.id.cv_register_countdown).performClick();
        assertEquals("请勾选同意用户协议和隐私政策", toast());
        a.findViewById(R.id.bt_login).performClick();
        assertEquals("请勾选同意用户协议和隐私政策", toast());
        a.findViewById(R.id.select_login).performClick();
        type(a, R.id.ed_phone, "1380000000");
        a.findViewById(R.id.cv_register_countdown).performClick();
        assertEquals("请输入正确手机号格式", toast());
        type(a, R.id.ed_phone, "13800000004");
        a.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入验证码", toast());
        Backend.waitFor(() -> true);
        assertNull(server.smsCode("13800000004"));
        assertTrue(a.findViewById(R.id.cv_register_countdown).isEnabled());
    }
}
