package payments.zomato.paymentkit.ui

import android.widget.TextView

object ViewBindingAdapters {
    /** Shows [text], or [fallback] when there is no text. */
    @JvmStatic
    fun setText(view: TextView, text: String?, fallback: String?) {
        view.text = if (text.isNullOrEmpty()) fallback else text
    }
}
