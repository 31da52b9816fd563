package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.IOException

/**
 * The scratch card screen's view model: it fetches the card from [repo] (or takes one given) and
 * hands its parts to the screen. A failed fetch without a connection shows the no-network state,
 * any other failure its message.
 */
class DetailedScratchCardViewModel(private val repo: ScratchCardRepo) : ScratchCardViewModelBase() {

    class Factory(private val repo: ScratchCardRepo) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DetailedScratchCardViewModel(repo) as T
    }

    private var scratchCardData: DetailedScratchCardData? = null
    private val overlayData = MutableLiveData<DetailedScratchCardData?>()
    private val overlayVisibility = MutableLiveData<Boolean?>()
    private val bottomCardData = MutableLiveData<DetailedScratchCardData?>()
    private val actionItemData = MutableLiveData<ActionItemData?>()
    private val loadingState = MutableLiveData<Boolean?>()
    private val noNetworkState = MutableLiveData<Boolean?>()
    private val errorData = MutableLiveData<NitroOverlayData?>()
    override val nitroOverlayLD = MutableLiveData<NitroOverlayData?>()

    override fun fetchScratchCard(id: Int?, src: String?) {
        id ?: return
        loadingState.value = true
        noNetworkState.value = false
        repo.fetchScratchCard(id, src, object : ResponseCallback<DetailedScratchCardData?> {
            override fun onSuccess(response: DetailedScratchCardData?) {
                loadingState.postValue(false)
                nitroOverlayLD.postValue(NitroOverlayData())
                setScratchCardData(response)
            }

            override fun onFailure(throwable: Throwable?) {
                loadingState.postValue(false)
                if (throwable is IOException) noNetworkState.postValue(true)
                else errorData.postValue(NitroOverlayData(message = throwable?.message))
            }
        })
    }

    /** Shows [data]: its overlay (shown while it has an image), bottom card and its action. */
    override fun setScratchCardData(data: DetailedScratchCardData?) {
        scratchCardData = data
        overlayData.postValue(data)
        overlayVisibility.postValue(data?.bgImage != null)
        bottomCardData.postValue(data)
        data?.actionItemData?.let { actionItemData.postValue(it) }
    }

    override fun getScratchCardData(): DetailedScratchCardData? = scratchCardData

    override fun getRevealImage(): DetailedScratchCardData? = scratchCardData

    override fun getOverlayData(): LiveData<DetailedScratchCardData?> = overlayData

    override fun getOverlayVisibility(): LiveData<Boolean?> = overlayVisibility

    override fun getBottomCardData(): LiveData<DetailedScratchCardData?> = bottomCardData

    override fun getActionItemData(): LiveData<ActionItemData?> = actionItemData

    override fun getLoadingState(): LiveData<Boolean?> = loadingState

    override fun getNoNetworkState(): LiveData<Boolean?> = noNetworkState

    override fun getErrorData(): LiveData<NitroOverlayData?> = errorData
}
