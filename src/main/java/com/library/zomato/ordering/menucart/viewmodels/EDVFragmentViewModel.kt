package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The everyday-value menu's state: what is picked ([selectedCount], [selectedValue]) and the two
 * actions its continue button may take. The primary one goes on once something is picked; the
 * secondary one runs its action ([secondaryAction]) when there is one.
 */
class EDVFragmentViewModel(val repo: Repo?, val tracker: Tracker?, private val secondaryAction: ActionItemData? = null) : ViewModel() {
    class FlowData(val isPickupFlow: Boolean)

    /** [hasOtherOfferCart]: the cart holds items of another offer, which must go before this one's. */
    class Repo(val flowData: FlowData, var hasOtherOfferCart: Boolean = false)

    class Tracker {
        fun trackContinueTapped(count: Int, value: String, isPickupFlow: Boolean) {
            Jumbo.trackEvent("EDVContinueTapped", count.toString(), value, isPickupFlow.toString(), "tap")
        }
    }

    val selectedCount = MutableLiveData<Int>()
    val selectedValue = MutableLiveData<String>()

    /** The picked count and value, once the primary action goes on (and whether a tap did it). */
    val primaryActionEvent = MutableLiveData<Pair<Int, Boolean>>()

    /** The action the secondary action runs. */
    val secondaryActionEvent = MutableLiveData<ActionItemData?>()

    fun isPrimaryActionEnabled(): Boolean = (selectedCount.value ?: 0) > 0

    /** Asks whether the cart of another offer is to be discarded. */
    val discardCartEvent = MutableLiveData<Boolean>()

    fun performPrimaryAction(isTapped: Boolean) {
        if (repo?.hasOtherOfferCart == true) {
            discardCartEvent.value = true
            return
        }
        primaryActionEvent.value = Pair(selectedCount.value ?: 0, isTapped)
    }

    fun isSecondaryActionEnabled(): Boolean = secondaryAction != null

    fun getSecondaryActionData(): ActionItemData? = secondaryAction

    fun performSecondaryAction(action: ActionItemData?) {
        secondaryActionEvent.value = action
    }
}
