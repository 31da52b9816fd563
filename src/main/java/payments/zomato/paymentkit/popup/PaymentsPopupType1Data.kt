package payments.zomato.paymentkit.popup

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A payments popup of type 1: its title, message and the button that turns it down. */
data class PaymentsPopupType1Data(
    val title: String? = null,
    val message: String? = null,
    val negativeAction: ButtonData? = null
) : Serializable
