package payments.zomato.paymentkit.retryv2.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The retry sheet's bottom bar: its two buttons. */
class RetrySheetBottomContainer(val bottomButton1: ButtonData? = null, val bottomButton2: ButtonData? = null) : Serializable
