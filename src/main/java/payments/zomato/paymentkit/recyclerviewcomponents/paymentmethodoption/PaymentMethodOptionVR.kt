package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** Renders a payment option row; a tap passes the option to the listener. */
class PaymentMethodOptionVR(val listener: Listener?) {
    interface Listener {
        fun onOptionClicked(view: View, option: PaymentOption)
    }

    fun bind(view: TextView, option: PaymentOption) {
        view.text = option.title
        view.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_21, listener, option))
    }
}
