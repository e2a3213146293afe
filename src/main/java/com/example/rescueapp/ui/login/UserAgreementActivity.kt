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
        // The extra sets both the title and the page. Only the two titles sent by the splash
        // dialog load a page.
        val stringExtra = intent.getStringExtra("titleservice")
        val titletoolbar = findViewById<TitleBar>(R.id.title_toolbar)
        val titleView = titletoolbar.titleView
        titleView.text = stringExtra
        if (stringExtra == "用户协议") {
            val findViewById = findViewById<WebView>(R.id.web_view)
            findViewById.loadUrl("http://www.agreement-site.example/yonghu.html") //设置加载的url
        } else if (stringExtra == "隐私政策") {
            val findViewById = findViewById<WebView>(R.id.web_view)
            findViewById.loadUrl("http://www.agreement-site.example/private.html") //设置加载的url
        }
        //清除缓存
        findViewById<WebView>(R.id.web_view).clearCache(true);
    }
}
