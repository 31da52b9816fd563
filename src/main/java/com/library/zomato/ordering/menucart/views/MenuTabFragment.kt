package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.c_2
import com.application.zomato.R
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.helpers.MenuCartHelper
import com.library.zomato.ordering.menucart.rv.renderers.MenuItemVR
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.library.zomato.ordering.menucart.viewmodels.MenuTabFragmentViewModelImpl

/** A tab of the menu: the dish rows its view model holds. */
class MenuTabFragment : Fragment() {
    var viewModel: MenuTabFragmentViewModelImpl? = null
    lateinit var recyclerView: RecyclerView

    /** Whether the list is being scrolled to a row the page asked for; it ends when the list settles. */
    var isScrollingToRow = false
        private set
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            isScrollingToRow = newState != RecyclerView.SCROLL_STATE_IDLE
            if (!isScrollingToRow) view.removeOnScrollListener(this)
        }
    }

    /** Scrolls a row to the top of the list. */
    val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[MenuTabFragmentViewModelImpl::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.add_on_recommendation_container
            recyclerView = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context) }
            addView(recyclerView)
        }

    /** In its menu, the tab is the list of its menu's view model's rows ([MenuTabFragmentViewModelImpl.rvItems]). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = (parentFragment as? MenuFragment)?.viewModel ?: return
        val tab = model.menuTabViewModel
        viewModel = tab
        val adapter = UniversalAdapter(listOf(MenuItemVR(model, false)))
        recyclerView.adapter = adapter
        tab.rvItems.observe(viewLifecycleOwner) { adapter.updateItems(it) }
    }

    /** The dish in the row at [position], or null when that row is none. */
    fun getMenuItemData(position: Int): ZMenuItem? =
        MenuCartHelper.getMenuItemData(viewModel?.rvItems?.value?.getOrNull(position))

    /** The add-ons suggested for a dish open once the tap that added it is over. */
    fun openAddOnRecommendations(model: OpenAddOnRecommendationModel) {
        view?.post(DeferredTaskRunnable(6, this, model))
    }

    /** A dish liked in the row at [position] goes into the cart once the tap is over. */
    fun onDishLiked(position: Int) {
        view?.post(c_2(this, position, 4))
    }
}
