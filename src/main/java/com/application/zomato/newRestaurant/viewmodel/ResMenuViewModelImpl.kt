package com.application.zomato.newRestaurant.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.media3.exoplayer.analytics.r
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A restaurant menu's state: the menu fetched ([menuResource]), its rows and how far loading has come. */
class ResMenuViewModelImpl : ViewModel() {
    val menuResource = MutableLiveData<Resource<List<UniversalRvData>>>()
    var menuItems: List<UniversalRvData> = emptyList()
        private set

    val loadState: LiveData<LoadState> = menuResource.map { r(this, 2).apply_2(it) as LoadState }

    companion object {
        /** Keeps a fetched menu's rows in [viewModel]; how far loading has come with [resource]. */
        @JvmStatic
        fun mapMenuResource(viewModel: ResMenuViewModelImpl, resource: Resource<*>): LoadState = when (resource.status) {
            Resource.Status.LOADING -> LoadState.LOADING
            Resource.Status.ERROR -> LoadState.FAILED
            Resource.Status.SUCCESS -> {
                viewModel.menuItems = (resource.data as? List<*>).orEmpty().filterIsInstance<UniversalRvData>()
                if (viewModel.menuItems.isEmpty()) LoadState.NO_CONTENT else LoadState.LOADED
            }
        }
    }
}
