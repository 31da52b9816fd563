package com.application.zomato.language.sideProfile.genericForm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The generic form's state: its params, the picker results it receives and its close event.
 */
class GenericFormViewModel : ViewModel() {
    val formParams = HashMap<String, String?>()
    val formParamsLiveData = MutableLiveData<Map<String, String?>>()
    val resultLiveData = MutableLiveData<Intent?>()
    val closeEvent = MutableLiveData<Unit>()

    /**
     * Publishes the params as they stand now.
     */
    fun onFormParamsUpdated() {
        formParamsLiveData.value = HashMap(formParams)
    }
}
