package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The filters sheet: its apply button applies the filters picked and closes the sheet; the button
 * beside it clears them. A filter's own page opens over the sheet's list ([openPage]); the back
 * button, shown while such a page is open, goes back to the list.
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
    var backButton: View? = null
    /** The sheet's parts: the content takes what the others leave of the sheet's height. */
    var rootContainer: View? = null
    var headerContainer: View? = null
    var chipsContainer: View? = null
    var dividerView: View? = null
    var footerView: View? = null
    var applyButton: View? = null
    var contentContainer: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            rootContainer = this
            addView(Button(inflater.context).apply {
                setText(R.string.toolbar_back)
                setOnClickListener(DispatchingClickListener(this@V2FiltersBottomSheetFragment, 28))
                backButton = this
                headerContainer = this
            })
            addView(FrameLayout(inflater.context).apply { id = R.id.v2_filters_page_container; contentContainer = this })
            addView(Button(inflater.context).apply {
                text = viewModel?.v2FiltersInitModelLD?.value?.secondaryActionButtonData?.text
                setOnClickListener(SwitchingClickListener(this@V2FiltersBottomSheetFragment, 3))
                footerView = this
            })
            addView(Button(inflater.context).apply {
                text = viewModel?.getV2FiltersInitModelLD()?.value?.actionButtonData?.text
                setOnClickListener(ViewClickDispatcher(this@V2FiltersBottomSheetFragment, 11))
                applyButton = this
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener { updateBackButtonVisibility() }
        updateBackButtonVisibility()
        view.post(SwitchDispatchRunnable(this, 23))
    }

    /** Opens a filter's own [page] over the sheet's list. */
    fun openPage(page: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.v2_filters_page_container, page).addToBackStack(null).commit()
    }

    /** The back button shows while a filter's page is open. */
    fun updateBackButtonVisibility() {
        backButton?.visibility = if (childFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
    }

    fun dismissSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        /** [view]'s height with its top and bottom margins. */
        @JvmStatic
        fun getHeightWithMargins(view: View): Int {
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            return view.height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
        }
    }
}
