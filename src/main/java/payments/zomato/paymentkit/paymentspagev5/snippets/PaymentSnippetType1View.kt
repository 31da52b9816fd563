package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** A payment option row; a tap goes to its right icon's action when it has one, else to the row. */
class PaymentSnippetType1View(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onPaymentSnippetType1RightIconClicked(clickAction: ActionItemData)
        fun onPaymentSnippetType1ContainerClicked(data: Data?)
    }

    class RightIconData(val clickAction: ActionItemData? = null)

    class Data(val title: String? = null, val rightIconData: RightIconData? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 15))
    }
}
