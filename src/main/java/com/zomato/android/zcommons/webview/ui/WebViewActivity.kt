package com.zomato.android.zcommons.webview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/** Shows the page of extra "url" in a web view, titled with extra "title". */
class WebViewActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        title = intent.getStringExtra("title")
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, url: String, title: String?): Intent =
            Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title)
    }
}
