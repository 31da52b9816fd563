/*
 * Defines what wallet dashboard logic exposes to its screen: observable refresh, progress, action,
 * header and overlay streams, plus entry points for refresh, loading state and clicks. By
 * extending ActionCallback and WalletSnippets.Listener, one implementer also takes the snippet
 * callbacks.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.wallet.snippets.WalletSnippets

interface WalletDashboardHandler : ActionCallback, WalletSnippets.Listener {

    /**
     * Refresh and progress come back as MutableLiveData, so callers can post to them, unlike the
     * read-only header and overlay streams.
     */
    fun getRefreshLD(): MutableLiveData<GenericRefreshData>

    fun getProgressLD(): MutableLiveData<Boolean>

    fun getActionItemDataLD(): SingleLiveEvent<ActionItemData>

    fun getHeaderLD(): LiveData<HeaderData>

    fun getRequestType(): RequestType

    fun onRefresh(requestType: RequestType, errorData: GenericRefreshData?)

    val hasMore: Boolean

    fun setLoadingState(isLoading: Boolean)

    fun handleClickAction(actionItemData: ActionItemData)

    fun getOverlayLD(): LiveData<NitroOverlayData>
}
