package payments.zomato.paymentkit.topupwallet.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils

/**
 * The wallet top-up: an amount that is not a positive number is refused with [errorMessage]; the
 * payment gateway that would take a valid one is not part of the build, so it is refused too.
 */
class TopUpWalletViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String?>()

    fun topUp(amount: String) {
        val value = amount.toDoubleOrNull()
        errorMessage.value = ResourceUtils.getString(
            if (value == null || value <= 0) R.string.h1_top_up_invalid_amount else R.string.h1_payment_unavailable
        )
    }
}
