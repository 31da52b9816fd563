/*
 * Builds its layout in code: a vertical LinearLayout with a back button above a WebView made in
 * onCreate. The title and the page come from the intent extras that newIntent writes, so the "url"
 * and "title" keys used here and there must stay the same.
 */
package com.zomato.android.zcommons.webview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/** Shows the page of extra "url" in a web view, titled with extra "title"; its back button leaves. */
class WebViewActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_back)
                setOnClickListener(SwitchingClickListener(this@WebViewActivity, 4))
            })
            addView(webView)
        })
        title = intent.getStringExtra("title")
        // getStringExtra gives null when the extra is absent, so the let skips loading and the web
        // view stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    companion object {
        /**
         * A null title is still put as an extra, and it reads back as null in onCreate.
         */
        @JvmStatic
        fun newIntent(context: Context, url: String, title: String?): Intent =
            Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title)
    }
}
