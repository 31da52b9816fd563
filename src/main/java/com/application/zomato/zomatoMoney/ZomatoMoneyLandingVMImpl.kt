/*
 * Backs the money landing page. loadData fetches through the repository on a main-thread coroutine
 * scope, then publishes the repository's header, the rows built by HeaderSnippetCurator and the
 * repository's action into LiveData that the page observes. The overlay LiveData carries the
 * loader and the message of a first-load failure; failures after rows exist go to the events
 * stream instead. The scope is cancelled when the ViewModel is cleared, and Factory builds it with
 * the repository, the user and the InitModel.
 */
package com.application.zomato.zomatoMoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads the money page of [userId] from [repository]: its snippets become the rows and its action
 * is handed to the page. A failed first load shows its message over the page; a failed reload
 * keeps the rows and tells it as an event.
 */
class ZomatoMoneyLandingVMImpl(
    private val repository: ZomatoMoneyRepository,
    private val userId: String?,
    private val initModel: ZomatoMoneyLandingPageActivity.InitModel?
) : ViewModel(), ZomatoMoneyLandingVM {
    override val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    override val overlayLD = MutableLiveData<NitroOverlayData>()
    override val actionItemDataLD = MutableLiveData<ActionItemData>()
    private val headerLD = MutableLiveData<ZomatoMoneyHeaderData?>()
    private val eventsLD = MutableLiveData<String>()
    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun headerData(): LiveData<ZomatoMoneyHeaderData?> = headerLD

    override fun events(): LiveData<String> = eventsLD

    override fun loadData(showFullScreenOverlay: Boolean) {
        // The full-screen loader shows when it is asked for or when no rows are shown yet, so a
        // reload over existing rows keeps them visible without it.
        if (showFullScreenOverlay || rvItemsLD.value.isNullOrEmpty()) overlayLD.value = NitroOverlayData(showProgress = true)
        scope.launch {
            try {
                val snippets = repository.fetchLandingPage(userId, initModel?.source)
                headerLD.value = repository.header
                // The header is read only after fetchLandingPage returns, because the repository
                // sets it during that call.
                rvItemsLD.value = HeaderSnippetCurator(snippets)
                overlayLD.value = NitroOverlayData()
                repository.action?.let { actionItemDataLD.value = it }
            } catch (e: Exception) {
                // An exception without a message is reported by its class name, e.g.
                // "SocketTimeoutException".
                val message = e.message ?: e.javaClass.simpleName
                if (rvItemsLD.value.isNullOrEmpty()) {
                    overlayLD.value = NitroOverlayData(message = message)
                } else {
                    overlayLD.value = NitroOverlayData()
                    eventsLD.value = message
                }
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }

    class Factory(
        private val repository: ZomatoMoneyRepository,
        private val userId: String?,
        private val initModel: ZomatoMoneyLandingPageActivity.InitModel?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZomatoMoneyLandingVMImpl(repository, userId, initModel) as T
    }
}
