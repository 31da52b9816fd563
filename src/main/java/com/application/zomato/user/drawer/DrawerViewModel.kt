/*
 * Holds the drawer's state for its fragment and turns user taps into one-shot results. loadPage
 * fetches one JSON page and posts it into headerLiveData and drawerData, and the many mapped
 * fields are derived from headerLiveData through LiveDataMapper. Renderer, tooltip and action bar
 * callbacks, plus the click listeners that reach in through the fragment, wrap their payload in
 * DialogDataResult and post it to the matching LiveData, tracking some taps with DrawerTracker.
 * Every post uses postValue, so delivery happens later on the main thread.
 */
package com.application.zomato.user.drawer

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.app.CommonLib
import com.application.zomato.newRestaurant.viewholders.ResInfoBarHelper
import com.application.zomato.newRestaurant.viewmodel.ViewModelDispatcher
import com.application.zomato.newRestaurant.viewmodel.ViewModelTaskHandler
import com.application.zomato.tabbed.data.TabbedPageData
import com.application.zomato.user.drawer.data.DynamicDrawerData
import com.application.zomato.user.drawer.tracking.DrawerTracker
import com.library.zomato.ordering.views.actionBar.ActionBarViews
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.commons.common.DialogDataResult
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import com.zomato.zdatakit.userModals.UserCompact
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.library.zomato.commonskit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import android.support.v4.media.MultiFunctionHelper as d_2

class DrawerViewModel : ViewModel(), TextListingViewRenderer.TextTagItemListener, TextTagItemViewRenderer.TextTagListener, TextTagItemViewRenderer.Interaction, ActionBarViews.ActionBarClickListener {
    /**
     * This is the source of every mapped field below and of the header, image, bottom button and
     * side bar lookups made on click; it stays empty until loadPage gets a response.
     */
    val headerLiveData = MutableLiveData<TabbedPageData>()

    /** The drawer's page of sections, which the fragment lays out as its rows. */
    val drawerData = MutableLiveData<DynamicDrawerData?>()

    /**
     * Derived from headerLiveData by the mapper passed in; none of these mapped fields is written
     * anywhere else in this class.
     */
    val titleLiveData = LiveDataMapper.map(headerLiveData, ResInfoBarHelper(6))

    val subtitleLiveData = LiveDataMapper.map(headerLiveData, ViewModelTaskHandler(4))

    val imageLiveData = LiveDataMapper.map(headerLiveData, ResInfoBarHelper(7))

    val bottomButtonLiveData = LiveDataMapper.map(headerLiveData, ViewModelDispatcher(5))

    val bottomTextLiveData = LiveDataMapper.map(headerLiveData, ViewModelTaskHandler(5))

    val sidebarLiveData = LiveDataMapper.map(headerLiveData, d_2(28))

    val toolbarLiveData = LiveDataMapper.map(headerLiveData, ResInfoBarHelper(8))

    val footerLiveData = LiveDataMapper.map(headerLiveData, ViewModelDispatcher(6))

    init {
        LiveDataMapper.map(headerLiveData, ViewModelTaskHandler(6))
        LiveDataMapper.map(headerLiveData, ResInfoBarHelper(9))
    }

    val headerTextLiveData = LiveDataMapper.map(headerLiveData, d_2(29))

    val dividerLiveData = LiveDataMapper.map(headerLiveData, ViewModelDispatcher(7))

    val iconLiveData = LiveDataMapper.map(headerLiveData, ViewModelTaskHandler(7))

    val badgeLiveData = LiveDataMapper.map(headerLiveData, SdkCallbackAdapter(0))

    val tagLiveData = LiveDataMapper.map(headerLiveData, ResInfoBarHelper(10))

    val countLiveData = LiveDataMapper.map(headerLiveData, ViewModelDispatcher(8))

    val progressLiveData = LiveDataMapper.map(headerLiveData, ViewModelTaskHandler(8))

    val errorLiveData = LiveDataMapper.map(headerLiveData, SdkCallbackAdapter(1))

    val visibilityLiveData = LiveDataMapper.map(headerLiveData, ResInfoBarHelper(11))

    val colorLiveData = LiveDataMapper.map(headerLiveData, ViewModelDispatcher(4))

    val imageTagLiveData = LiveDataMapper.map(headerLiveData, d_2(27))

    /**
     * From here down, each field receives click payloads wrapped in DialogDataResult by the
     * callbacks below.
     */
    val userLiveData = MutableLiveData<DialogDataResult<UserCompact>>()

    val listingLiveData = MutableLiveData<DialogDataResult<TextListingData>>()

    val textTagLiveData = MutableLiveData<DialogDataResult<TextTagItemData>>()

    val actionItemLiveData = MutableLiveData<DialogDataResult<ActionItemData>>()

    val tooltipLiveData = MutableLiveData<DialogDataResult<Triple<String, View, TooltipActionData>>>()

    val zTooltipLiveData = MutableLiveData<DialogDataResult<Triple<String, View, ZTooltipDataContainer>>>()

    val textLiveData = MutableLiveData<DialogDataResult<String>>()

    /** The backend's drawer page: its header and side bar ([TabbedPageData]) and its sections ([DynamicDrawerData]). */
    interface DrawerService {
        // A relative path, resolved against the base URL that RetrofitHelper configures; Retrofit
        // leaves out a null query value, so a null token sends the request without it.
        @GET("user/drawer")
        fun drawer(@Query("access_token") accessToken: String?): Call<JsonObject>
    }

    /** Loads the drawer's page for the signed-in user (or a guest) into [headerLiveData] and [drawerData]. */
    fun loadPage() {
        // The call runs asynchronously, and each call to loadPage starts a fresh request, so
        // responses that arrive out of order are posted in the order they arrive.
        RetrofitHelper.createService(DrawerService::class.java).drawer(CommonLib.accessToken()).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // body() is null for a non-2xx response or an empty body; the method then returns,
                // and both fields keep their previous values.
                val page = response.body() ?: return
                // The same JSON object is parsed twice, once per class, with Gson reading only the
                // fields each class declares; the header is posted before the sections.
                headerLiveData.postValue(Gson().fromJson(page, TabbedPageData::class.java))
                drawerData.postValue(Gson().fromJson(page, DynamicDrawerData::class.java))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Failures are only logged: there is no retry, and observers keep whatever was
                // loaded before.
                Log.e("DrawerViewModel", "Drawer request failed", t)
            }
        })
    }

    override fun onTextTagItemClicked(tagItemData: TextTagItemData) {
        textTagLiveData.postValue(DialogDataResult(tagItemData))
        // A tag with no title text is tracked as an empty string.
        DrawerTracker.trackTitle(tagItemData.title?.text ?: "")
    }

    override fun onTooltipClicked(text: String?, view: View?, tooltipActionData: TooltipActionData?) {
        // Tooltip taps that lack any of text, view or data are dropped without posting.
        if (view != null && text != null && tooltipActionData != null) {
            tooltipLiveData.postValue(DialogDataResult(Triple(text, view, tooltipActionData)))
        }
    }

    override fun onZTooltipClicked(text: String?, view: View?, zTooltipDataContainer: ZTooltipDataContainer?) {
        if (view != null && text != null && zTooltipDataContainer != null) {
            zTooltipLiveData.postValue(DialogDataResult(Triple(text, view, zTooltipDataContainer)))
        }
    }

    override fun onItemClickedWithFallback(actionItemData: ActionItemData?, str: String?) {
        // A present action wins; otherwise the fallback string is posted, even when it is null
        // too.
        if (actionItemData != null) {
            actionItemLiveData.postValue(DialogDataResult(actionItemData))
        } else {
            textLiveData.postValue(DialogDataResult(str))
        }
    }

    override fun onTextListingClicked(textListingData: TextListingData) {
        listingLiveData.postValue(DialogDataResult(textListingData))
        DrawerTracker.trackTitle(textListingData.title?.text ?: "")
    }

    override fun onActionItemClicked(actionItemData: ActionBarItemData) {
        // The action bar item's click action is posted even when it is null, and its title is
        // tracked.
        actionItemLiveData.postValue(DialogDataResult(actionItemData.clickAction))
        DrawerTracker.trackTitle(actionItemData.title?.text ?: "")
    }

    override fun onBottomContainerClicked(actionItemData: ActionItemData) {
        actionItemLiveData.postValue(DialogDataResult(actionItemData))
    }

    /** Posts the header's click action, even when there is none, and tracks the tap. */
    fun onHeaderClicked() {
        actionItemLiveData.postValue(DialogDataResult(headerLiveData.value?.headerData?.clickAction))
        DrawerTracker.trackClick()
    }

    /**
     * Used by DrawerActionClickListener type 1. Any missing link from header to image posts a null
     * action, and unlike onHeaderClicked nothing is tracked.
     */
    fun postHeaderImageAction() {
        val value = headerLiveData.value
        val clickAction: ActionItemData? = value?.headerData?.image?.clickAction
        actionItemLiveData.postValue(DialogDataResult(clickAction))
    }
}
