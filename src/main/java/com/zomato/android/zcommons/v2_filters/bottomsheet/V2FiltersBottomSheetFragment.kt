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
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.helper.FilterSectionBuilder
import com.library.zomato.ordering.utils.ActionItemResolver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import com.zomato.ui.lib.utils.SnippetRendererFactory
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * The filters sheet: its content lists the filter sections of its opening model as the UI kit's
 * filter snippets, whose options are picked there; its apply button applies the filters picked and
 * closes the sheet; the button beside it clears them. A filter's own page opens over the sheet's
 * list ([openPage]); the back button, shown while such a page is open, goes back to the list.
 */
class V2FiltersBottomSheetFragment : BottomSheetDialogFragment(), UILibBaseSnippetInteractionProvider {
    class InitModel(val actionButtonData: ButtonData?, val secondaryActionButtonData: ButtonData? = null, val sections: List<FilterSection>? = null)

    /** The sheet's state: its opening model and whether the picked filters were applied. */
    class ViewModel(initModel: InitModel?) {
        private val initModelLD = MutableLiveData(initModel)
        val appliedLD = MutableLiveData(false)

        /** The sheet's rows, built from the model's sections. */
        val items: List<UniversalRvData> = FilterSectionBuilder.buildSections(initModel?.sections).filterIsInstance<UniversalRvData>()

        private fun options() = items.filterIsInstance<FilterDataType1>().flatMap { it.content?.items.orEmpty() }
            .filterIsInstance<FilterType1RadioItemData>()

        /** The keys of the options picked. */
        fun pickedKeys(): List<String> = options().filter { it.isSelected == true }.mapNotNull { it.key }

        fun getV2FiltersInitModelLD(): LiveData<InitModel?> = initModelLD

        val v2FiltersInitModelLD: LiveData<InitModel?>
            @JvmName("initModelLiveData") get() = initModelLD

        fun onApplyClicked() {
            appliedLD.value = true
        }

        /** Clears the filters picked: none stays applied. */
        fun onClearClicked() {
            options().forEach { it.isSelected = false }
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

    /** The list of the sheet's filter rows, in [contentContainer]. */
    var listAdapter: UniversalAdapter? = null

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
            addView(FrameLayout(inflater.context).apply {
                id = R.id.v2_filters_page_container
                contentContainer = this
                addView(RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = UniversalAdapter(SnippetRendererFactory.createFullRenderersWithDefaults(this@V2FiltersBottomSheetFragment))
                        .apply { updateItems(viewModel?.items.orEmpty()) }.also { listAdapter = it }
                })
            })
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
        // The sheet takes its height, then its content what the other parts leave of it.
        view.post(com.google.firebase.concurrent.c_2(25, this, view))
        view.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom - top != oldBottom - oldTop) v.post(SwitchDispatchRunnable(this, 23))
        }
        // A clear unpicks the options: the list redraws.
        viewModel?.appliedLD?.observe(viewLifecycleOwner) { listAdapter?.notifyDataSetChanged() }
    }

    /** A filter snippet's action is carried out from the sheet's screen. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) = ActionItemResolver.handleClickAction(clickAction, requireContext())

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
