package com.application.zomato.qrScanner.view

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The QR code scanner. The screen itself is not in this build yet.
 */
class QrCaptureActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, query: String, link: String): Intent =
            Intent(context, QrCaptureActivity::class.java).putExtra("query", query).putExtra("link", link)
    }
}
