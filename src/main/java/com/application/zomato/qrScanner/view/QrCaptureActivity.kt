package com.application.zomato.qrScanner.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.camera2.internal.compat.C
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.application.zomato.qrScanner.data.ZQRResolvingFailedData
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * The QR code scanner. A scanned code (or the "link" it was opened with) that is one of the app's
 * links opens it; any other code fails, with a sheet that offers to open it outside the app. Opened
 * for manual entry, it takes the code typed into its field.
 */
class QrCaptureActivity : BaseAppCompactActivity() {
    var rootContainer: FrameLayout? = null
    lateinit var hintView: TextView

    /** Whether the failed code's sheet is open; no code is taken while it is. */
    var isBottomSheetShown = false

    /** Whether a code is being opened; none other is taken meanwhile. */
    var isResolving = false
    val resolvingFailed = MutableLiveData<ZQRResolvingFailedData>()

    /** The fields a code can be typed into when it is entered by hand. */
    var inputFields: List<ZTextInputField>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hintView = TextView(this).apply { setText(R.string.qr_scan_hint) }
        rootContainer = FrameLayout(this).apply { addView(hintView) }.also { setContentView(it) }
        resolvingFailed.observe(this, ObserverDispatcher(this, 3))
        if (intent.getBooleanExtra(EXTRA_MANUAL_ENTRY, false)) {
            val codeField = ZTextInputField(this)
            codeField.editText.setOnEditorActionListener { _, _, _ -> onCodeScanned(codeField.inputText); true }
            rootContainer?.addView(codeField)
            inputFields = listOf(codeField)
            codeField.post(C(this, 20))
        }
        if (savedInstanceState == null) intent.getStringExtra("link")?.let { onCodeScanned(it) }
    }

    fun onCodeScanned(code: String) {
        if (isResolving || isBottomSheetShown) return
        isResolving = true
        if (Uri.parse(code).scheme == APP_SCHEME) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(code)).setPackage(packageName))
            finish()
            return
        }
        val openOutside = ButtonData(getString(R.string.qr_open_link), clickAction = ActionItemData(ActionItemResolver.ACTION_DEEPLINK, code))
        resolvingFailed.value = ZQRResolvingFailedData(openOutside, getString(R.string.qr_not_recognised))
    }

    /** The scanning hint makes way for a message. */
    fun prepareForMessage() {
        hintView.visibility = View.GONE
    }

    /** The failure is shown: the scanner takes codes again. */
    fun onResolvingFailedHandled() {
        isResolving = false
    }

    companion object {
        const val APP_SCHEME = "tastebud"
        const val EXTRA_MANUAL_ENTRY = "manual_entry"

        @JvmStatic
        fun newIntent(context: Context, query: String, link: String): Intent =
            Intent(context, QrCaptureActivity::class.java).putExtra("query", query).putExtra("link", link)
    }
}
