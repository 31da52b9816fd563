package payments.zomato.paymentkit.ui.utils

import android.graphics.Color
import android.view.View
import android.widget.TextView

object PaymentsUiUtils {
    /** Shows [textView] only while it has text. */
    @JvmStatic
    fun updateVisibility(textView: TextView?) {
        textView ?: return
        textView.visibility = if (textView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The colour of the backend's colour string ("#RRGGBB" or "#AARRGGBB"). */
    @JvmStatic
    fun parseColor(color: String): Int = Color.parseColor(color)
}
