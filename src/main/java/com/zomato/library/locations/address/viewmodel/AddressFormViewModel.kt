package com.zomato.library.locations.address.viewmodel

import android.animation.ObjectAnimator
import android.content.Context
import android.location.Location
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.R
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.repo.AddressFormRepo
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.viewmodels.AddressSearchViewModel
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State of the address form opened with [data]: its fields ([itemsLive]: the house, a landmark and
 * the name it is saved as; all but the landmark required), what each holds and, after a save
 * tried with a required field empty, the error each such field shows ([fieldErrors]). A save
 * sends the address to the backend; the address saved is the [resultEvent].
 */
class AddressFormViewModel(val context: Context, val repo: AddressFormRepo, val data: AddressFormInitModel) : ViewModel(),
    AddressSearchViewModel {
    interface Factory {
        fun create(data: AddressFormInitModel): AddressFormViewModel
    }

    /** What each field of the form holds, by field key. */
    val fieldValuesLD = MutableLiveData<Map<String, String?>>(emptyMap())

    /** The error message of each field that shows one, by field key. */
    val fieldErrors = MutableLiveData<Map<String, String>>(emptyMap())

    private val fields = listOf(
        AddressField(type = "house", hint = context.getString(R.string.address_form_house), isRequired = true),
        AddressField(type = "landmark", hint = context.getString(R.string.address_form_landmark)),
        AddressField(type = "name", hint = context.getString(R.string.address_form_name), isRequired = true)
    )

    override val itemsLive = MutableLiveData<List<UniversalRvData>>(fields)
    override val pickerEvent = SingleLiveEvent<LocationSearchActivityStarterConfig?>()
    override val searchStarterConfig = LocationSearchActivityStarterConfig()
    override val queryLive = MutableLiveData<String?>()
    override val statusLive = MutableLiveData<FormFieldDataType2?>()
    override val stateMediator = MediatorLiveData<Map<String, String?>>().apply { addSource(fieldValuesLD) { value = it } }
    override val searchConfig = MutableLiveData<LocationSearchActivityStarterConfig?>()
    override val isSaveLoading = MutableLiveData(false)
    override val submitButtonEvent = SingleLiveEvent<ButtonData?>()
    override val closeEvent = SingleLiveEvent<Void?>()
    override val resultEvent = SingleLiveEvent<AddressResultModel?>()
    override val resolveClickAction = MutableLiveData<ActionItemData?>()
    override val headerItem = MutableLiveData<UniversalRvData?>()
    override var markerAnimator: ObjectAnimator? = null
    override val scrollPosition = MutableLiveData<Int>()
    override val loaderVisibility = MutableLiveData(View.GONE)
    override val addressId: String? = null
    override val saveButtonEnabled = MutableLiveData(true)
    override val headerTitle = MutableLiveData<String?>(context.getString(R.string.location_search_add_address))
    override val errorMessage = MutableLiveData<String?>()
    override val buttonMediator = MediatorLiveData<Boolean>().apply { addSource(isSaveLoading) { value = !it } }
    override val saveButtonData = MutableLiveData<ButtonData?>()
    override val hideKeyboardEvent = SingleLiveEvent<Boolean?>()
    override val pageBackgroundColor: ColorData? = null
    override val toolbarColor: ColorData? = null
    override val bottomContainerColor: ColorData? = null
    private var lastUpdatedTime = 0L

    /** Where the address is, once the screen gives it; until then the fetcher puts it at the app's place. */
    private var location: Location? = null

    /** Takes the values of the fields [keys] from [formState]; the other fields keep theirs. */
    fun updateFields(formState: AddressFieldUpdate.FormState, keys: Set<String>) {
        val values = HashMap(fieldValuesLD.value.orEmpty())
        keys.forEach { values[it] = formState.values[it] }
        fieldValuesLD.value = values
    }

    /** The form was closed without saving: tracked with the form's source. */
    fun onAddressFormClosed() {
        com.library.zomato.jumbo2.Jumbo.trackEvent("address_form_closed", "location", data.source.orEmpty(), "", "event")
    }

    override fun onFieldTextChanged(type: String, text: String) {
        fieldValuesLD.value = fieldValuesLD.value.orEmpty() + (type to text)
        if (text.isNotBlank()) fieldErrors.value = fieldErrors.value.orEmpty() - type
    }

    override fun onFieldValidated(type: String, text: String, errorMessage: String) {
        fieldErrors.value = fieldErrors.value.orEmpty() + (type to errorMessage)
        this.errorMessage.value = errorMessage
    }

    private fun emptyRequiredFields() = fields.filter { it.isRequired && fieldValuesLD.value?.get(it.type).isNullOrBlank() }

    override fun isFormValid(): Boolean = emptyRequiredFields().isEmpty()

    /** Saves the address, unless a required field is empty: each such field is told so instead. */
    override fun onSaveClicked() {
        if (!isFormValid()) {
            emptyRequiredFields().forEach { onFieldValidated(it.type.orEmpty(), "", context.getString(R.string.address_form_field_required, it.hint)) }
            return
        }
        onStarted()
        val point = location?.let { mapOf("lat" to it.latitude.toString(), "lon" to it.longitude.toString()) }.orEmpty()
        val values = fieldValuesLD.value.orEmpty().mapNotNull { (key, value) -> value?.let { key to it.trim() } }.toMap() + point
        repo.saveAddress(values, object : Callback<UserAddress> {
            override fun onResponse(call: Call<UserAddress>, response: Response<UserAddress>) {
                val address = response.body()
                if (response.isSuccessful && address != null) {
                    this@AddressFormViewModel.onSuccess(null)
                    resultEvent.postValue(AddressResultModel(address.location, address))
                } else {
                    this@AddressFormViewModel.onFailure(null, call.request())
                }
            }

            override fun onFailure(call: Call<UserAddress>, t: Throwable) = this@AddressFormViewModel.onFailure(null, call.request())
        })
    }

    /** The save call started: the loader shows and the save button waits. */
    override fun onStarted() = toggleLoader(true)

    override fun onSuccess(response: ApiCallActionResponse?) = toggleLoader(false)

    /** The save failed: the form says so. */
    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        toggleLoader(false)
        errorMessage.postValue(response?.message ?: context.getString(R.string.something_went_wrong_generic))
    }

    override fun toggleLoader(show: Boolean) {
        isSaveLoading.postValue(show)
        loaderVisibility.postValue(if (show) View.VISIBLE else View.GONE)
    }

    override fun onDoneClicked() = onSaveClicked()

    override fun onRetryClicked() = onSaveClicked()

    override fun onFieldClicked(type: String, text: String) = onFieldFocusChanged(type)

    override fun onFieldFocusChanged(type: String) {
        scrollPosition.value = fields.indexOfFirst { it.type == type }
    }

    override fun onRightButtonClicked(actionItemData: ActionItemData?) {
        resolveClickAction.value = actionItemData
    }

    override fun onChangeButtonClicked(button: ButtonData?) {
        pickerEvent.value = searchStarterConfig
    }

    override fun onQueryTextChanged(query: String) {
        queryLive.value = query
    }

    override fun onFormFieldChanged(data: FormFieldDataType2?) {
        statusLive.value = data
    }

    override fun setCurrentLocation(location: Location) {
        this.location = location
    }

    override fun refreshAddress() {
        fieldErrors.value = emptyMap()
    }

    override fun getFlag(key: String?, defaultValue: Boolean): Boolean = defaultValue

    override fun isEditingAddress(): Boolean = addressId != null

    override fun onScreenShown() = setLastUpdatedTime(System.currentTimeMillis())

    override fun setLastUpdatedTime(time: Long) {
        lastUpdatedTime = time
    }

    /** Back closes the form without saving. */
    override fun onBackPressed(): Boolean {
        onAddressFormClosed()
        closeEvent.value = null
        return false
    }
}
