/*
 * A LinearLayout that holds one button, added when the view is built. Clicks on the button go to a
 * ViewClickDispatcher built with this view. interaction and currentData are left for the code
 * using the view to set.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** A payment option that expands; the right button of its expanded part passes its data on. */
class PaymentSnippetType3View(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onPaymentSnippetType3ExpandedRightButtonClicked(buttonData: ButtonData?)
    }

    class ExpandedContainerData(val rightButtonData: ButtonData? = null)

    class Data(val expandedContainerData: ExpandedContainerData? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null
    /**
     * Property initializers and init blocks run in the order they are declared, so the button
     * already exists and is in the layout when init sets its listener.
     */
    val expandedRightButton = Button(context).also { addView(it) }

    init {
        expandedRightButton.setOnClickListener(ViewClickDispatcher(this, 16))
    }
}
