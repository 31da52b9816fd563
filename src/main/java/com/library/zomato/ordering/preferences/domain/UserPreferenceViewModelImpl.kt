package com.library.zomato.ordering.preferences.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.Resource

/** The user's preferences page: whether it is loading, and the failure message of a load. */
class UserPreferenceViewModelImpl : ViewModel() {
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<String?>()

    companion object {
        /** The page a loaded [resource] holds; none while it loads or after it failed, which [viewModel] shows. */
        @JvmStatic
        fun mapPreferenceResource(viewModel: UserPreferenceViewModelImpl, resource: Resource<*>): Any? {
            viewModel.loadingLiveData.value = resource.status == Resource.Status.LOADING
            viewModel.errorLiveData.value = if (resource.status == Resource.Status.ERROR) resource.message else null
            return if (resource.status == Resource.Status.SUCCESS) resource.data else null
        }
    }
}
