package com.application.zomato.user.profile.viewModel

import androidx.camera.camera2.internal.j_2
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.BR
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.lib.utils.SwipeRefreshLayout

/**
 * The state of a feed list screen that its layout binds: whether it may be pulled to refresh,
 * whether it is refreshing, and the overlay over the list.
 */
class FeedListFragmentViewModel(
    @JvmField var refreshEnabledProvider: RefreshEnabledProvider? = null
) : BaseObservable(), SwipeRefreshLayout.OnRefreshListener {

    fun interface RefreshEnabledProvider {
        fun isRefreshEnabled(): Boolean
    }

    @JvmField
    var overlayData: NitroOverlayData? = null

    /** The feed's url; [loadFeed] loads it into [feed], and the overlay's retry loads it again. */
    var feedRequest: String = "user/feed"
    val feed = object : MutableLiveData<Resource<Any>>() {
        override fun setValue(value: Resource<Any>?) {
            super.setValue(value)
            if (value?.status != Resource.Status.LOADING) setRefreshing(false)
        }
    }
    val retryClickListener = j_2(this, 18)

    fun loadFeed(request: String) {
        feedRequest = request
        PageRequests.load(request, feed)
    }

    @JvmField
    var refreshing: Boolean = false

    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun onRefresh() {
        setRefreshing(true)
        loadFeed(feedRequest)
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
        notifyPropertyChanged(BR.refreshing)
    }

    fun setOverlayData(data: NitroOverlayData?) {
        overlayData = data
        notifyPropertyChanged(BR.overlayData)
    }
}
