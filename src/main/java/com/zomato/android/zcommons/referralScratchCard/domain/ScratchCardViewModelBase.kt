package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseinterface.ViewModelInterface
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What a scratch card screen shows, as its view model gives it. */
abstract class ScratchCardViewModelBase : ViewModel(), ViewModelInterface {
    /** The overlay over the page (cleared once a card has come). */
    abstract val nitroOverlayLD: LiveData<NitroOverlayData?>

    abstract fun fetchScratchCard(id: Int?, src: String?)

    abstract fun setScratchCardData(data: DetailedScratchCardData?)

    abstract fun getScratchCardData(): DetailedScratchCardData?

    /** The card whose reveal animation plays once it is scratched off. */
    abstract fun getRevealImage(): DetailedScratchCardData?

    abstract fun getOverlayData(): LiveData<DetailedScratchCardData?>

    abstract fun getOverlayVisibility(): LiveData<Boolean?>

    abstract fun getBottomCardData(): LiveData<DetailedScratchCardData?>

    abstract fun getActionItemData(): LiveData<ActionItemData?>

    abstract fun getLoadingState(): LiveData<Boolean?>

    abstract fun getNoNetworkState(): LiveData<Boolean?>

    abstract fun getErrorData(): LiveData<NitroOverlayData?>
}
