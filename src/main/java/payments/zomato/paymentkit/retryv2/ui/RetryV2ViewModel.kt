package payments.zomato.paymentkit.retryv2.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The retry sheet's model: the action picked in the sheet goes out to the payment flow. */
class RetryV2ViewModel : ViewModel() {
    val clickActionEvent = MutableLiveData<ActionItemData?>()

    fun handleClickAction(action: ActionItemData?) {
        clickActionEvent.value = action
    }
}
