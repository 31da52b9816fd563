package payments.zomato.paymentkit.recyclerviewcomponents.textheader

import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** Renders a payment page's section header; a tap passes the header to the listener. */
class TextHeaderVR(val listener: Listener?) {
    interface Listener {
        fun onTextHeaderClicked(header: TextHeaderV2)
    }

    fun bind(view: TextView, header: TextHeaderV2) {
        view.text = header.title
        view.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_22, listener, header))
    }
}
