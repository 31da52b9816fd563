package com.library.zomato.ordering.preferences.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData
import com.library.zomato.ordering.preferences.domain.UserPreferenceSaveHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The preferences sheet's state: saving posts the action's params with each preference picked;
 * [loadingLiveData] is true while the save runs and [savedLiveData] tells how it ended.
 */
class UserPreferenceViewModel : ViewModel() {
    /** One preference of the sheet's list: [value] is saved under [key] when it is picked. */
    data class PreferenceItem(val key: String, val value: String, var isSelected: Boolean = false) : UniversalRvData, java.io.Serializable

    val loadingLiveData = MutableLiveData(false)
    val savedLiveData = MutableLiveData<Boolean?>()
    private val scope = MainScope()

    fun savePreference(data: ApiCallActionData, items: List<UniversalRvData>?) {
        val params = LinkedHashMap(data.postParamsMap())
        items?.filterIsInstance<PreferenceItem>()?.filter { it.isSelected }?.forEach { params[it.key] = it.value }
        loadingLiveData.value = true
        scope.launch {
            UserPreferenceSaveHelper.save(params, object : UserPreferenceSaveHelper.SaveListener {
                override suspend fun onSuccess(data: SavePreferencesResponseData) = done(true)

                override fun onTimeout() = done(false)

                override fun onFailure() = done(false)
            })
        }
    }

    private fun done(saved: Boolean) {
        loadingLiveData.postValue(false)
        savedLiveData.postValue(saved)
    }

    override fun onCleared() {
        scope.cancel()
    }
}
