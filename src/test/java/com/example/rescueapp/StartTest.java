package com.example.rescueapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import com.example.rescueapp.ui.login.SplashActivity;
import com.example.rescueapp.ui.login.StartLoginActivity;
import com.example.rescueapp.ui.login.UserAgreementActivity;
import com.example.rescueapp.utils.SpUtil;
import com.hjq.bar.TitleBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 2: the consent gate at the launcher and the legal pages it links to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Dialog consent(SplashActivity splash) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("first launch shows the consent dialog", d);
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void agreeStoresConsentAndOpensLoginChooser() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent(splash).findViewById(R.id.tv_agree).performClick();
        assertEquals(Boolean.TRUE, SpUtil.INSTANCE.decodeBoolean("isFirstEnterApp"));
        assertEquals(StartLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelStoresFalseAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent(splash).findViewById(R.id.tv_cancel).performClick();
        assertEquals(Boolean.FALSE, SpUtil.INSTANCE.decodeBoolean("isFirstEnterApp"));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void linkOpensLegalPageWithTitleAndUrl() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = consent(splash).findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals("用户协议", open.getStringExtra("titleservice"));
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, open).setup().get();
        TitleBar bar = page.findViewById(R.id.title_toolbar);
        assertEquals("用户协议", bar.getTitleView().getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/yonghu.html"));
    }

    @Test
    public void laterLaunchWithConsentSkipsTheDialog() {
        SpUtil.INSTANCE.encode("isFirstEnterApp", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(StartLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        SpUtil.INSTANCE.encode("token", "t1");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
