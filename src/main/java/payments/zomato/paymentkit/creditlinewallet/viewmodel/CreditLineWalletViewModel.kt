package payments.zomato.paymentkit.creditlinewallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The credit-line wallet's view model: a tap on sign-up asks the screen to open the sign-up flow. */
class CreditLineWalletViewModel : ViewModel() {
    val openSignUpEvent = MutableLiveData<Boolean>()

    fun onSignUpClicked() {
        openSignUpEvent.value = true
    }
}
