/*
 * Declares the state and operations a screen for recording an audio note alongside an address form
 * exposes to its UI. Observable LiveData and SingleLiveEvent properties carry form rows, button,
 * load, recording, playback and colour state to observers. The functions take input the other way:
 * recording control, recorded-file and upload results, tag selection and form submission. No
 * implementation is given here, so call order and shared state are up to the class that implements
 * it.
 */
package com.zomato.library.locations.address.v2.repo

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface AddressRecordingContract {
    val isRecording: Boolean
    val recordedFileLD: LiveData<String>
    val saveEvent: SingleLiveEvent<Boolean>
    val retryButtonEvent: SingleLiveEvent<ButtonData>
    val playbackEvent: SingleLiveEvent<*>
    /**
     * Unlike the plain isRecording snapshot, this is MutableLiveData, so code holding the contract
     * can observe it and post new values to it.
     */
    val recordingState: MutableLiveData<Boolean>
    val isEditMode: Boolean
    /**
     * The star projection lets callers read the tags but not add any typed element through this
     * reference.
     */
    val tagList: ArrayList<*>
    val formMap: HashMap<String, Any>
    /**
     * LinkedHashMap iterates in insertion order, so readers see fields in the order they were put.
     * The star projection blocks typed writes.
     */
    val formFields: LinkedHashMap<*, *>
    val resultModel: AddressResultModel?
    val starterConfig: LocationSearchActivityStarterConfig

    val loadState: LiveData<LoadState>
    val headerItem: LiveData<UniversalRvData>
    val itemsLiveData: LiveData<List<UniversalRvData>>
    val actionButton: LiveData<ButtonData>
    val enabledLiveData: LiveData<Boolean>
    val statusText: LiveData<String>
    /**
     * With MutableLiveData<*>, setValue takes Nothing, so through this interface these holders can
     * only be observed, not written.
     */
    val dialogLiveData: MutableLiveData<*>
    val progressLiveData: MutableLiveData<*>
    val navigationLiveData: MutableLiveData<*>
    val countLiveData: LiveData<Int>
    val playerState: MutableLiveData<*>
    val starterConfigLiveData: LiveData<LocationSearchActivityStarterConfig?>

    val recordingTime: LiveData<String?>
    val durationLiveData: LiveData<Int?>
    val uploadUrl: String?
    val backgroundColor: ColorData?
    val textColor: ColorData?
    val iconColor: ColorData?

    fun setCurrentLocation(location: Location)
    /**
     * Calling submitFormData() with no arguments passes a null map and tagsMandatory = false.
     */
    fun submitFormData(map: HashMap<String, Any>? = null, tagsMandatory: Boolean = false)
    fun startRecording()
    fun stopRecording()
    fun release()
    fun saveLocationNote(locationName: String, notes: String)
    fun saveTagWithName(addressTag: AddressTag, name: String)
    fun indexOfField(key: String): Int
    fun selectTag(tag: AddressTag, selected: Boolean)
    fun setRecording(isRecording: Boolean)
    fun setPlaying(isPlaying: Boolean)
    fun onSaveClicked()
    fun onRecordClicked()
    fun resetForm()
    fun resetRecording()
    fun setUploadEnabled(enabled: Boolean)
    fun onRecordingComplete()
    fun onUploadSuccess()
    fun onUploadFailed()
    fun setFileName(fileName: String)
    fun updateRecordedFile(path: String, fromRecording: Boolean)
    fun showDialogMessage(message: String, negText: String, cancelable: Boolean)
    fun dismissRecording()
    fun hasPermission(): Boolean
}
