/*
 * Declares the contract for an address view model with search, which combines the address field,
 * address view, location, form field and action callbacks with the state it exposes. Most state is
 * typed as read-only LiveData, while queryLive is MutableLiveData so holders of the interface can
 * also set it. Picker, submit, close, result and keyboard outputs are SingleLiveEvent values.
 * stateMediator and buttonMediator are MediatorLiveData and can merge other sources.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.viewModels.ZCommonsViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.AddressLocationListener
import com.zomato.library.locations.address.v2.views.AddressView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH

interface AddressSearchViewModel : BaseAddressViewModel, AddressFieldViewModel.AddressFieldInteraction, AddressCommonActions, AddressView.AddressViewCallback, AddressLocationListener, ZCommonsViewModel, ZFormFieldType2VH.Interaction, ActionCallback {
    val pickerEvent: SingleLiveEvent<LocationSearchActivityStarterConfig?>
    val searchStarterConfig: LocationSearchActivityStarterConfig
    val queryLive: MutableLiveData<String?>
    /**
     * Star-projected, so callers can read values but cannot set them without a cast, and the same
     * holds for stateMediator, closeEvent and buttonMediator.
     */
    val statusLive: MutableLiveData<*>
    val stateMediator: MediatorLiveData<*>
    val searchConfig: LiveData<LocationSearchActivityStarterConfig?>
    val itemsLive: LiveData<List<UniversalRvData>>
    val isSaveLoading: LiveData<Boolean>
    val submitButtonEvent: SingleLiveEvent<ButtonData?>
    val closeEvent: SingleLiveEvent<*>
    val resultEvent: SingleLiveEvent<AddressResultModel?>

    fun onSaveClicked()
    val resolveClickAction: LiveData<ActionItemData?>

    fun setCurrentLocation(location: Location)

    fun onDoneClicked()
    fun refreshAddress()

    val headerItem: LiveData<UniversalRvData?>
    /**
     * Nullable and writable, so a view can store the marker animation here and clear it by
     * assigning null.
     */
    var markerAnimator: ObjectAnimator?
    val scrollPosition: LiveData<Int>
    val loaderVisibility: LiveData<Int>
    val addressId: String?
    val saveButtonEnabled: LiveData<Boolean>
    val headerTitle: LiveData<String?>
    val errorMessage: LiveData<String?>
    val buttonMediator: MediatorLiveData<*>
    val saveButtonData: LiveData<ButtonData?>
    val hideKeyboardEvent: SingleLiveEvent<Boolean?>
    /**
     * These colors are plain nullable values rather than LiveData, so changes to them cannot be
     * observed.
     */
    val pageBackgroundColor: ColorData?
    val toolbarColor: ColorData?
    val bottomContainerColor: ColorData?

    fun onQueryTextChanged(query: String)
    /**
     * Takes a nullable key along with a fallback, so implementations must accept a null key.
     */
    fun getFlag(key: String?, defaultValue: Boolean): Boolean
    fun toggleLoader(show: Boolean)
    fun onFormFieldChanged(data: FormFieldDataType2?)
    fun isEditingAddress(): Boolean
    fun onRetryClicked()
    fun onScreenShown()
    fun setLastUpdatedTime(time: Long)
    fun onBackPressed(): Boolean
    fun isFormValid(): Boolean
}
