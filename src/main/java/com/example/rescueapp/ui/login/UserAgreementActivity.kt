/*
 * Shows one of two agreement documents in a WebView, chosen by the titleservice extra that
 * SplashActivity's dialog spans send; the same extra also becomes the TitleBar text.
 */
package com.example.rescueapp.ui.login

import android.os.Bundle
import android.webkit.WebView
import com.example.rescueapp.R
import com.hjq.bar.TitleBar
import renreza.maku.kehu.life.base.BaseActivity

class UserAgreementActivity : BaseActivity() {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_user_agreement)
    }

    override fun initData() {

    }

    override fun doYourself() {
        // The extra sets both the title and the page. Only the two agreement titles load a
        // page.
        val titleText = intent.getStringExtra("titleservice")
        val titletoolbar = findViewById<TitleBar>(R.id.title_toolbar)
        val titleView = titletoolbar.titleView
        titleView.text = titleText
        if (titleText == "用户协议") {
            val webView = findViewById<WebView>(R.id.web_view)
            webView.loadUrl("http://www.agreement-site.example/yonghu.html") //设置加载的url
        } else if (titleText == "隐私政策") {
            val webView = findViewById<WebView>(R.id.web_view)
            webView.loadUrl("http://www.agreement-site.example/private.html") //设置加载的url
        }
        //清除缓存
        findViewById<WebView>(R.id.web_view).clearCache(true);
    }
}
