package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The filters sheet: its apply button applies the filters picked and closes the sheet; the button
 * beside it clears them.
 */
class V2FiltersBottomSheetFragment : BottomSheetDialogFragment() {
    class InitModel(val actionButtonData: ButtonData?, val secondaryActionButtonData: ButtonData? = null)

    /** The sheet's state: its opening model and whether the picked filters were applied. */
    class ViewModel(initModel: InitModel?) {
        private val initModelLD = MutableLiveData(initModel)
        val appliedLD = MutableLiveData(false)

        fun getV2FiltersInitModelLD(): LiveData<InitModel?> = initModelLD

        val v2FiltersInitModelLD: LiveData<InitModel?>
            @JvmName("initModelLiveData") get() = initModelLD

        fun onApplyClicked() {
            appliedLD.value = true
        }

        /** Clears the filters picked: none stays applied. */
        fun onClearClicked() {
            appliedLD.value = false
        }
    }

    var viewModel: ViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            addView(Button(inflater.context).apply {
                text = viewModel?.v2FiltersInitModelLD?.value?.secondaryActionButtonData?.text
                setOnClickListener(SwitchingClickListener(this@V2FiltersBottomSheetFragment, 3))
            })
            addView(Button(inflater.context).apply {
                text = viewModel?.getV2FiltersInitModelLD()?.value?.actionButtonData?.text
                setOnClickListener(ViewClickDispatcher(this@V2FiltersBottomSheetFragment, 11))
            })
        }

    fun dismissSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
