package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * The form sheet's state: the sheet data it was opened with ([getBottomSheetData]), its content as
 * loaded ([contentLiveData]) and whether the last load failed ([errorLiveData]).
 */
class GenericFormBottomSheetVM : ViewModel() {
    var getBottomSheetData: GenericFormBottomSheetData? = null
    val contentLiveData = MutableLiveData<String?>()
    val errorLiveData = MutableLiveData(false)

    /** Loads the sheet's content by the call of [parentData], posting its params and [extraParams]. */
    fun loadBottomSheetContent(parentData: ApiCallActionData, extraParams: Map<String, String>?) {
        val url = parentData.url ?: return
        val params = LinkedHashMap(parentData.postParamsMap())
        extraParams?.let { params.putAll(it) }
        ApiCallActionHelper.call(url, params, object : ActionCallback {
            override fun onStarted() {
                errorLiveData.value = false
            }

            override fun onSuccess(response: ApiCallActionResponse?) {
                contentLiveData.postValue(response?.message)
            }

            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                errorLiveData.postValue(true)
            }
        })
    }
}
