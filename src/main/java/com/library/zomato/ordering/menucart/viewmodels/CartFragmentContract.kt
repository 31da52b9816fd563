/*
 * Declares what a cart screen's view model must provide: commands such as loading, saving,
 * reloading and clearing the cart, lookups of cart and customisation selections keyed by Int, and
 * observable streams for payment, save, status, address, instructions, action and cart-update
 * results, plus one-shot gold, error, dialog, navigation and snackbar events. Because it extends
 * UploadManagerListener and LocationFetchCommunicator, every implementer also receives upload and
 * location callbacks. Activity results can arrive both through onActivityResult and through the
 * writable activityResultEvent.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.repo.CartSelection
import com.library.zomato.ordering.menucart.repo.CustomisationSelection
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.baseClasses.ActivityResultData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.android.zcommons.uploadManager.UploadManagerListener
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.InstructionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface CartFragmentContract : UploadManagerListener, LocationFetchCommunicator {

    fun toggleLoader(loading: Boolean)

    fun setRecentItems(items: ArrayList<*>?)

    fun setLoadingStatus(status: Resource.Status)

    fun setInstructions(instructions: HashMap<String, InstructionData>)

    fun saveCart()

    fun reloadCart()

    fun clearCart()

    fun showError(message: String)

    fun start()

    fun resolveAction(action: ActionItemData)

    fun onGoldPlanSelected(result: GoldPlanResult)

    fun refreshMenuPage(data: MenuRefreshPageData?)

    val customisationMap: HashMap<Int, CustomisationSelection>

    val repoMap: HashMap<Int, CartSelection>

    /**
     * Nullable, so readers must handle the case where no selection is active.
     */
    val activeRepo: CartSelection?

    val paymentStatusEvent: LiveData<DialogDataResult<Any>>

    val saveEvent: LiveData<DialogDataResult<Any>>

    val statusEvent: LiveData<DialogDataResult<Resource.Status>>

    val addressEvent: LiveData<DialogDataResult<Any>>

    val instructionsEvent: LiveData<DialogDataResult<List<InstructionData>>>

    /**
     * Unlike the other event streams this one is nullable, so an implementer may expose no action
     * stream and observers must null-check it.
     */
    val actionEvent: LiveData<DialogDataResult<ActionItemData>>?

    val instructionsMapEvent: LiveData<DialogDataResult<HashMap<String, InstructionData>>>

    val cartUpdateEvent: LiveData<DialogDataResult<Any>>

    val goldEvent: SingleLiveEvent<Any>

    val errorEvent: SingleLiveEvent<Any>

    val dialogEvent: SingleLiveEvent<Any>

    val navigationEvent: SingleLiveEvent<Any>

    val snackBarEvent: SingleLiveEvent<Any>

    val bundleArgs: Bundle

    val coroutineScope: kotlinx.coroutines.CoroutineScope

    val combinedLiveData : MediatorLiveData<Any>

    val cartRepository: CartRepository

    val proSaveAmount: Double

    val isProMembershipAdded: Boolean

    val isCartValid: Boolean

    val locationConfig: LocationSearchActivityStarterConfig

    /**
     * Exposed as MutableLiveData with a nullable payload, so callers outside the implementer can
     * post a result or clear it with null.
     */
    val activityResultEvent: MutableLiveData<DialogDataResult<ActivityResultData>?>

    fun onActivityResult(result: ActivityResultData)

    object CartFragmentContractDefaults {
        // Works on any implementer through the interface alone, asking it to refresh the menu page
        // with no refresh data.
        fun resetRefresh(contract: CartFragmentContract) {
            contract.refreshMenuPage(null)
        }
    }
}
