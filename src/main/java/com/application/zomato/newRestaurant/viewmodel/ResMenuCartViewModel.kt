package com.application.zomato.newRestaurant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.data.PageHeaderData
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.android.zcommons.init.CommonsInit

/**
 * A restaurant page's state: its header, fetched from the backend, and the menu search a tapped
 * header snippet starts.
 */
class ResMenuCartViewModel : ViewModel(), BaseSnippetInteractionProvider {
    /** The page's header; null when it could not be had. */
    val pageHeader = MutableLiveData<PageHeaderData?>()
    val searchQuery = MutableLiveData<String>()

    /** The restaurant page last asked for. */
    var activeRepo: ResMenuInitModel? = null
        private set

    /** The menu tab the page opens on: the kind of page asked for, if any. */
    fun getSelectedTabId(): String? = (activeRepo as? MenuCartInitModel)?.pageType

    fun loadPageHeader(initModel: ResMenuInitModel) {
        activeRepo = initModel
        val pageType = (initModel as? MenuCartInitModel)?.pageType
        RetrofitHelper.createService(RestaurantService::class.java).getPageHeader(initModel.resId, pageType)
            .enqueue(object : Callback<PageHeaderData> {
                override fun onResponse(call: Call<PageHeaderData>, response: Response<PageHeaderData>) {
                    pageHeader.postValue(response.body())
                }

                override fun onFailure(call: Call<PageHeaderData>, t: Throwable) {
                    pageHeader.postValue(null)
                }
            })
    }

    override fun onSnippetClicked(item: UniversalRvData) {
        (item as? TextSnippetData)?.title?.text?.let { searchQuery.value = it }
    }

    /** A list's background button was tapped: the app carries its action out (the model has no screen). */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) = CommonsInit.communicator.resolveActionItem(clickAction, null)
}
