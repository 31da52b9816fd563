package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.zomato.ui.android.utils.ViewUtils
import com.library.zomato.jumbo2.DispatchRunnable
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.getSnippetRenderers
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.viewmodels.AddOnRecommendationViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ActionItemResolver

/**
 * The add-ons suggested for an item, in a list or a grid (argument [GRID]) over the sheet's
 * buttons; once laid out, the list is padded so its last items clear the buttons. Its button
 * commits the picked add-ons, tells [onProceedClicked] and closes the sheet.
 */
class AddOnRecommendationFragment : Fragment(R.layout.fragment_item_list_with_buttons), BaseSnippetInteractionProvider {
    var listAdapter: UniversalAdapter? = null
    var recyclerView: RecyclerView? = null
    var buttonContainer: View? = null
    var addOnCarouselContainer: View? = null
    var viewModel: AddOnRecommendationViewModel? = null
    var onProceedClicked: (() -> Unit)? = null
    var isProceedClicked = false
    /** The share of the screen the sheet may take unless it is full height (argument [FULL_HEIGHT]). */
    var heightRatio = DEFAULT_HEIGHT_RATIO
    var containerView: View? = null

    fun isGridLayout(): Boolean = arguments?.getBoolean(GRID) == true

    fun isFullHeight(): Boolean = arguments?.getBoolean(FULL_HEIGHT) == true

    /** Gives the sheet that holds this page the height [height] in pixels. */
    fun updateSheetHeight(height: Int) {
        (view?.parent as? View)?.let { ViewUtils.setHeight(it, height) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        buttonContainer = view.findViewById<View>(R.id.button_container).apply { setOnClickListener(ClickDispatcher(this@AddOnRecommendationFragment, 5)) }
        addOnCarouselContainer = view.findViewById(R.id.add_on_carousel_container)
        listAdapter = UniversalAdapter(getSnippetRenderers(this))
        recyclerView = view.findViewById<RecyclerView>(R.id.item_list).apply {
            layoutManager = if (isGridLayout()) GridLayoutManager(context, 2) else LinearLayoutManager(context)
            adapter = listAdapter
            post(DispatchRunnable(this@AddOnRecommendationFragment, 6))
        }
        containerView = recyclerView
        view.post(SwitchDispatchRunnable(this, 15))
    }

    /** Shows the sheet in the add-on container of [manager]'s host ([R.id.add_on_recommendation_container]). */
    fun show(manager: FragmentManager, tag: String) {
        manager.beginTransaction().add(R.id.add_on_recommendation_container, this, tag).commit()
    }

    fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /** A tapped add-on is scrolled fully into view. */
    override fun onSnippetClicked(item: UniversalRvData) {
        listAdapter?.items?.indexOf(item)?.takeIf { it >= 0 }?.let { recyclerView?.smoothScrollToPosition(it) }
    }

    /** A list's background button was tapped: its action is carried out from this page. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        activity?.let { ActionItemResolver.resolveActionItem(clickAction, it, fragment = this) }
    }

    companion object {
        const val GRID = "grid"
        const val ARG_MODEL = "add_on_recommendation_model"

        @JvmStatic
        fun newInstance(model: OpenAddOnRecommendationModel): AddOnRecommendationFragment =
            AddOnRecommendationFragment().apply { arguments = Bundle().apply { putSerializable(ARG_MODEL, model) } }

        const val FULL_HEIGHT = "full_height"
        const val DEFAULT_HEIGHT_RATIO = 0.8f
    }
}
