/*
 * Drives SplashActivity under Robolectric through its consent dialog. Agreeing or cancelling each
 * writes the isFirstEnterApp flag through SpUtil and finishes the splash, but a next activity
 * (StartLoginActivity) is started only after agreeing. A link in the dialog text opens
 * UserAgreementActivity, whose title bar and web view are checked against the intent the link
 * produced. A stored consent skips the dialog, and a stored token then sends the splash to
 * HomeActivity instead of the login chooser.
 */
package com.example.rescueapp;

import static com.example.rescueapp.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void agreeStoresConsentAndOpensLoginChooser() {
        SplashActivity splash = open(SplashActivity.class);
        dialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(Boolean.TRUE, SpUtil.INSTANCE.decodeBoolean("isFirstEnterApp"));
        assertEquals(StartLoginActivity.class.getName(), nextClass(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancelStoresFalseAndCloses() {
        SplashActivity splash = open(SplashActivity.class);
        dialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(Boolean.FALSE, SpUtil.INSTANCE.decodeBoolean("isFirstEnterApp"));
        assertTrue(splash.isFinishing());
        // Cancelling must start nothing, so Robolectric's record of started activities has to be
        // empty here, not just free of the login screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void linkOpensLegalPageWithTitleAndUrl() {
        SplashActivity splash = open(SplashActivity.class);
        TextView content = dialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The dialog text must carry exactly two clickable spans, and the second one returned is
        // the one expected to lead to the 用户协议 page.
        assertEquals(2, links.length);
        links[1].onClick(content);
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals("用户协议", open.getStringExtra("titleservice"));
        // The captured intent is given to a real UserAgreementActivity so that its extra is
        // checked where the user sees it: as the title bar text and as the URL the WebView loaded
        // last.
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, open).setup().get();
        TitleBar bar = page.findViewById(R.id.title_toolbar);
        assertEquals("用户协议", bar.getTitleView().getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/yonghu.html"));
    }

    @Test
    public void laterLaunchWithConsentSkipsTheDialog() {
        SpUtil.INSTANCE.encode("isFirstEnterApp", true);
        SplashActivity splash = open(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(StartLoginActivity.class.getName(), nextClass(splash));
        assertTrue(splash.isFinishing());
        // The second launch keeps the consent and adds a token, so the only change between the two
        // runs is the token, which must switch the target from the login chooser to HomeActivity.
        SpUtil.INSTANCE.encode("token", "t1");
        splash = open(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), nextClass(splash));
        assertTrue(splash.isFinishing());
    }
}
