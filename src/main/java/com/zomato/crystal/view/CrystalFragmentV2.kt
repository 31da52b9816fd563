package com.zomato.crystal.view

import androidx.core.os.bundleOf
import com.zomato.crystal.data.HeaderData
import android.os.Bundle
import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.transition.Fade
import android.transition.TransitionSet
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderData
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.crystal.view.snippets.viewholder.CrystalDishRatingVH
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1VR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.subscription.view.ResultDispatcher
import com.application.zomato.app.ZomatoApp
import com.library.zomato.ordering.crystalrevolution.util.ActionItemResolver
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.crystal.viewmodel.CrystalViewModelBase
import java.io.File

/**
 * The order tracking page of the order in argument [ARG_TAB_ID]; it polls while shown, opens the
 * actions its view model hands on and closes when the model asks. It lists the order's timeline,
 * carousel and dish rating rows; a tap on a row's button or image runs its action through the
 * view model's [CrystalViewModelBase.handleCarouselAction].
 */
class CrystalFragmentV2 : Fragment(), UILibBaseSnippetInteractionProvider, CrystalSnippetType1.Interaction {
    val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CrystalFragmentV2VMImpl(
                requireArguments().getString(ARG_TAB_ID).orEmpty(), File(requireContext().filesDir, "rider_assets")
            ) as T
        })[CrystalFragmentV2VMImpl::class.java]
    }

    /** The model the page's snippets report their taps to, once the page has its order. */
    val interactionProvider: CrystalViewModelBase? get() = if (arguments?.getString(ARG_TAB_ID) != null) viewModel else null

    /** A tap on the header switches the page to the first other running order it lists. */
    fun onHeaderDataClicked(data: HeaderData) {
        val current = requireArguments().getString(ARG_TAB_ID)
        val next = data.activeOrders?.firstOrNull { it.tabId != null && it.tabId != current }?.tabId ?: return
        switchTo(next)
    }

    private fun switchTo(tabId: String) {
        parentFragmentManager.beginTransaction()
            .replace(id, CrystalFragmentV2().apply { arguments = bundleOf(ARG_TAB_ID to tabId) })
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.crystalResponseLD.observe(this, ResultDispatcher(5))
        viewModel.actionItemLiveData.observe(this) { ActionItemResolver.resolveActionItemForFlow(it, activity) }
        viewModel.switchOrderEvent.observe(this) { switchTo(it) }
        viewModel.closeEvent.observe(this) { _: Void? -> activity?.finish() }
        viewModel.closeCrystalEventLiveData.observe(this) { if (it.getContent() == true) activity?.finish() }
        viewModel.pipModeEvent.observe(this) { _: Void? -> (activity as? CrystalActivityV2)?.enterPipMode() }
        // An update that must be installed now is offered before the order is followed.
        ZomatoApp.instance.appUpdateInitializer.checkForUpdate(requireActivity()) { viewModel.checkAppUpdate(it) }
    }

    /** The page's header (a tap on it, collapsed, expands the sheet) and its switch-order control. */
    var headerView: CrystalHeaderView? = null
    var switchOrderView: TextView? = null

    /** What a tooltip points at (the header), and where it shows. */
    var tooltipAnchorView: View? = null
    var tooltipContainer: FrameLayout? = null

    /** The page's layout, and the overlay over it until the order's data first comes. */
    var rootLayout: ViewGroup? = null
    var overlayView: View? = null

    /** The order's rows: its timeline, then its carousels (cards, dishes to rate). */
    var rowsView: RecyclerView? = null

    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        viewModel.handleCarouselAction(clickAction, null, null, null)
    }

    override fun onLeftImageClicked(data: CrystalSnippetDataType1?) {
        viewModel.handleCarouselAction(data?.leftImage?.clickAction, data, null, null)
    }

    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {
        viewModel.handleCarouselAction(data.bottomButton?.clickAction, data, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            rootLayout = this
            overlayView = View(context).also { addView(it, LinearLayout.LayoutParams.MATCH_PARENT, 0) }
            headerView = CrystalHeaderView(context).also { addView(it) }
            tooltipAnchorView = headerView
            tooltipContainer = FrameLayout(context).apply { visibility = View.GONE }.also { addView(it) }
            switchOrderView = TextView(context).also { addView(it) }
            // The order's stage and restaurant, and the rows kept for it while the page can't be fetched.
            val status = TextView(context).also { addView(it) }
            val restaurant = TextView(context).also { addView(it) }
            val offline = TextView(context).also { addView(it) }
            viewModel.titleLD.observe(viewLifecycleOwner) { activity?.title = it }
            viewModel.statusLD.observe(viewLifecycleOwner) { status.text = it }
            viewModel.restaurantLD.observe(viewLifecycleOwner) { restaurant.text = it?.resName }
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                offline.text = if (viewModel.isOfflineMode) viewModel.offlineLD.value?.joinToString("\n") { row -> row.text.orEmpty() } else null
            }
            val dishRatingRenderer = object : BaseRenderer(DishRatingSnippetData::class.java) {
                override fun createViewHolder(parent: ViewGroup) = CrystalDishRatingVH(LinearLayout(parent.context), viewModel)

                override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) =
                    (holder as CrystalDishRatingVH).bind(item as DishRatingSnippetData)
            }
            val rows = UniversalAdapter(listOf(CrystalSnippetType1VR(this@CrystalFragmentV2), dishRatingRenderer))
            rowsView = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = rows
            }.also { addView(it) }
            val drawRows = Observer<Any?> {
                rows.setData(viewModel.orderStatusTimelineRvLiveData.value.orEmpty() + viewModel.carouselLD.value.orEmpty().values.flatten())
            }
            viewModel.orderStatusTimelineRvLiveData.observe(viewLifecycleOwner, drawRows)
            viewModel.carouselLD.observe(viewLifecycleOwner, drawRows)
            viewModel.notifyItemChangeOnAdapter.observe(viewLifecycleOwner) { changed ->
                rows.itemList.indexOf(changed.getContent()).takeIf { it >= 0 }?.let { rows.notifyItemChanged(it) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = headerView ?: return
        header.interaction = viewModel
        viewModel.headerLiveData.observe(viewLifecycleOwner) { setHeaderData(it) }
        viewModel.bottomSheetLD.observe(viewLifecycleOwner) { header.headerData?.collapsed = it != BottomSheetBehavior.STATE_EXPANDED }
        viewModel.crystalResponseLD.observe(viewLifecycleOwner) {
            if (overlayView?.visibility == View.VISIBLE) view.post(DeferredTaskRunnable(20, this, TransitionSet().addTransition(Fade())))
        }
        (arguments?.getSerializable(ARG_ACTION) as? ActionItemData)?.let {
            arguments?.remove(ARG_ACTION)
            view.post(DeferredTaskRunnable(22, viewModel, it))
        }
    }

    /** Shows [data] in the header and offers its switch-order control when another order is running. */
    fun setHeaderData(data: HeaderData?) {
        headerView?.headerData = CrystalHeaderData(data?.subtitle, !viewModel.isBottomSheetExpanded)
        val current = requireArguments().getString(ARG_TAB_ID)
        switchOrderView?.apply {
            text = data?.switchOrderData?.title?.text
            visibility = if (data?.activeOrders.orEmpty().any { it.tabId != null && it.tabId != current }) View.VISIBLE else View.GONE
            setOnClickListener(data?.let { CartItemClickListener(27, this@CrystalFragmentV2, it) })
        }
    }

    override fun onDestroyView() {
        headerView = null
        rootLayout = null
        overlayView = null
        rowsView = null
        switchOrderView = null
        tooltipAnchorView = null
        tooltipContainer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.stopPolling()
        super.onPause()
    }

    companion object {
        const val ARG_TAB_ID = "tab_id"

        /** An action the page was opened to carry out (a notification's...), run once it is laid out. */
        const val ARG_ACTION = "action"
    }
}
