package com.application.zomato.red.webview

import android.content.DialogInterface

/**
 * Hears a dialog over a gold web page close; [kind] picks the page. Kind 0: the showcase over
 * [fragment] closed, so its page takes the focus back.
 */
class WebViewDismissListener(@JvmField val fragment: GoldWebViewFragment, @JvmField val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.webView?.requestFocus()
    }
}
