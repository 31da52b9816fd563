/*
 * Shows the page named by the url extra in a web view, placed below a button in a vertical layout.
 * handleClick steps back through the page's history and closes the screen only when no earlier
 * page is left.
 */
package com.pelnenix.pineperks.screens.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** The minimum-KYC page in a web view ([EXTRA_URL]); its back button goes back in the page, or closes it. */
class MinKYCWebView : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the layout is built so that handleClick can reach it through the lateinit
        // field; reading the field before onCreate throws.
        webView = WebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.close_button_text)
                setOnClickListener(ViewClickDispatcher(this@MinKYCWebView, 1))
            })
            addView(webView)
        })
        // Without a url extra nothing is loaded, and the web view stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "url"

        @JvmStatic
        fun handleClick(activity: MinKYCWebView, clicked: View?) {
            if (activity.webView.canGoBack()) activity.webView.goBack() else activity.finish()
        }
    }
}
