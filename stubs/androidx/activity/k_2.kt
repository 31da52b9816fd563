package androidx.activity

import android.app.Dialog
import android.content.Context

/**
 * Stand-in for the activity library's short-named dialog with a back dispatcher (the served
 * ComponentDialog keeps its fallback private): a back press goes through [onBackPressedDispatcher],
 * whose fallback ([a]) is the dialog's own back press (it is cancelled when cancelable).
 */
open class k_2(context: Context) : Dialog(context) {
    val onBackPressedDispatcher = OnBackPressedDispatcher(TaskRunnable(this, 0))

    @Deprecated("Goes through the dispatcher")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    @Suppress("DEPRECATION")
    private fun defaultBackPressed() = super.onBackPressed()

    companion object {
        @JvmStatic
        fun a(dialog: k_2) = dialog.defaultBackPressed()
    }
}
