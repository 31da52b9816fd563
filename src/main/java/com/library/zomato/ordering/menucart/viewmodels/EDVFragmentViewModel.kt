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

    class Repo(val flowData: FlowData)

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

    fun performPrimaryAction(isTapped: Boolean) {
        primaryActionEvent.value = Pair(selectedCount.value ?: 0, isTapped)
    }

    fun isSecondaryActionEnabled(): Boolean = secondaryAction != null

    fun getSecondaryActionData(): ActionItemData? = secondaryAction

    fun performSecondaryAction(action: ActionItemData?) {
        secondaryActionEvent.value = action
    }
}
