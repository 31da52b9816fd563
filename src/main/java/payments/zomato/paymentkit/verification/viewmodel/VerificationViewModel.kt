package payments.zomato.paymentkit.verification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zomato.android.zcommons.genericForm.DispatchingCallback

/** A payment's verification page: the wait's message with the time left, its numbers in bold. */
class VerificationViewModel(val interactor: VerificationInteractor) : ViewModel() {
    val timerTextLiveData: LiveData<Any?> = interactor.getTimerLiveData().map(DispatchingCallback(this, 10)::apply)
}
