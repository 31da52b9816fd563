package payments.zomato.paymentkit.popup

import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Shows a payments popup's buttons; a tap on its negative button goes to [listener]. */
class PaymentsPopupHandler(val listener: Listener) {
    interface Listener {
        fun onNegativeAction(button: ButtonData?)
    }

    /** Shows [data]'s negative button on [button]; a popup without one hides it. */
    fun bindNegativeButton(button: ZButton, data: PaymentsPopupType1Data) {
        val buttonData = data.negativeAction
        button.setButtonData(buttonData)
        if (buttonData != null) button.setOnClickListener(ActionClickListener(this, 21, data, buttonData))
    }
}
