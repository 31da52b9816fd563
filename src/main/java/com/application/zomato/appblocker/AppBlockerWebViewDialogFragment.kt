/*
 * Shows a blocking page as a dialog. onCreateView builds a web view that loads the url argument,
 * with a button beneath it, and onViewCreated finds that button by its id to set its tap listener.
 */
package com.application.zomato.appblocker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.camera.core.t
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton

/** The page that blocks the app, shown in a web view from the [URL] argument; its button closes it. */
class AppBlockerWebViewDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val webView = WebView(context)
        // With no arguments or no url, the web view stays blank but the dialog still shows.
        arguments?.getString(URL)?.let { webView.loadUrl(it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 lets the web view take all the vertical space the button
            // leaves.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(ZButton(context).apply {
                id = R.id.app_blocker_button
                setText(R.string.h12_app_blocker_button)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.app_blocker_button).setOnClickListener(t(this, 11))
    }

    /**
     * Dismissing removes the page and its button together.
     */
    fun onButtonClick() {
        dismiss()
    }

    companion object {
        const val URL = "url"
    }
}
