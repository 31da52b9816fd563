package com.application.zomato.qrScanner.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.camera2.internal.compat.C
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.application.zomato.qrScanner.data.ZQRResolvingFailedData
import com.application.zomato.qrScanner.domain.QrScannerRepository
import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.android.overlay.NitroOverlay

/**
 * The QR code scanner. A scanned code (or the "link" it was opened with) is looked up on the
 * backend, its overlay following the lookup: a table's code shows the table and its button; any
 * other code fails, with a sheet that offers to open it outside the app. Opened for manual entry, it
 * takes the code typed into its field.
 */
class QrCaptureActivity : BaseAppCompactActivity() {
    var rootContainer: FrameLayout? = null
    lateinit var hintView: TextView

    /** Whether the failed code's sheet is open; no code is taken while it is. */
    var isBottomSheetShown = false

    /** Whether a code is being opened; none other is taken meanwhile. */
    var isResolving = false
    val resolvingFailed = MutableLiveData<ZQRResolvingFailedData>()
    val repository = QrScannerRepository()

    /** The fields a code can be typed into when it is entered by hand. */
    var inputFields: List<ZTextInputField>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hintView = TextView(this).apply { setText(R.string.qr_scan_hint) }
        rootContainer = FrameLayout(this).apply { addView(hintView) }.also { setContentView(it) }
        resolvingFailed.observe(this, ObserverDispatcher(this, 3))
        // A failed code's sheet restored with the screen gets its listener back.
        (supportFragmentManager.findFragmentByTag("DineBottomSheet") as? DineBottomSheet)?.actionListener = QrResolvingFailedSheetListener(this, this)
        val overlay = NitroOverlay<NitroOverlayData>(this).also { rootContainer?.addView(it) }
        repository.overlay.observe(this) { overlay.setItem(it) }
        repository.result.observe(this) { if (it.status == Resource.Status.SUCCESS) showResult(it.data) }
        if (intent.getBooleanExtra(EXTRA_MANUAL_ENTRY, false)) {
            val codeField = ZTextInputField(this)
            codeField.editText.setOnEditorActionListener { _, _, _ -> onCodeScanned(codeField.inputText); true }
            rootContainer?.addView(codeField)
            inputFields = listOf(codeField)
            codeField.post(C(this, 20))
        }
        if (savedInstanceState == null) intent.getStringExtra("link")?.let { onCodeScanned(it) }
    }

    /** Looks [code] up once; none other is taken while it is looked up or its result shows. */
    fun onCodeScanned(code: String) {
        if (isResolving || isBottomSheetShown) return
        isResolving = true
        repository.lookUp(code)
    }

    /** A code's table shows with its button; a code that is no table's fails, offering to open it outside the app. */
    private fun showResult(page: Any?) {
        val gson = CommonsKitInstance.getGson()
        val result = gson.fromJson(gson.toJsonTree(page), QrScannerRepository.Result::class.java)
        if (result?.status != "success") {
            val code = repository.lastCode.orEmpty()
            val openOutside = ButtonData(getString(R.string.qr_open_link), clickAction = ActionItemData(ActionItemResolver.ACTION_DEEPLINK, code))
            resolvingFailed.value = ZQRResolvingFailedData(openOutside, getString(R.string.qr_not_recognised))
            return
        }
        hintView.text = result.message
        result.button?.let { button ->
            rootContainer?.addView(Button(this).apply {
                text = button.text
                setOnClickListener(SnippetClickListener(4, button, this@QrCaptureActivity))
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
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
        const val EXTRA_MANUAL_ENTRY = "manual_entry"

        @JvmStatic
        fun newIntent(context: Context, query: String, link: String): Intent =
            Intent(context, QrCaptureActivity::class.java).putExtra("query", query).putExtra("link", link)
    }
}
