package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.home.TextSnippetData
import com.zomato.ui.atomiclib.data.text.TextData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.library.zomato.jumbo2.DispatchRunnable
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.getSnippetRenderers
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ActionItemResolver

/** The sheet that picks the item of an offer; once laid out, its list clears the sheet's buttons. */
class OfferItemSelectionSheetFragment : BottomSheetDialogFragment(R.layout.fragment_item_list_with_buttons), BaseSnippetInteractionProvider {
    var listAdapter: UniversalAdapter? = null
    val adapter: UniversalAdapter? get() = listAdapter

    /** The offer's items to pick from (argument [ARG_ITEMS] at first); with none left the sheet closes. */
    val offerItems = MutableLiveData<List<UniversalRvData>?>()
    var recyclerView: RecyclerView? = null
    var buttonContainer: View? = null
    var addOnCarouselContainer: View? = null
    /** The share of the screen the sheet may take. */
    var heightRatio = 0.8f
    var containerView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        buttonContainer = view.findViewById(R.id.button_container)
        addOnCarouselContainer = view.findViewById(R.id.add_on_carousel_container)
        listAdapter = UniversalAdapter(getSnippetRenderers(this))
        recyclerView = view.findViewById<RecyclerView>(R.id.item_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            post(DispatchRunnable(this@OfferItemSelectionSheetFragment, 9))
        }
        containerView = recyclerView
        view.post(SwitchDispatchRunnable(this, 18))
        offerItems.observe(viewLifecycleOwner, ObserverDispatcher(this, 21))
        offerItems.value = arguments?.getStringArrayList(ARG_ITEMS)?.map { TextSnippetData(TextData(it)) }
    }

    /** A tapped item is scrolled fully into view. */
    override fun onSnippetClicked(item: UniversalRvData) {
        listAdapter?.items?.indexOf(item)?.takeIf { it >= 0 }?.let { recyclerView?.smoothScrollToPosition(it) }
    }

    /** A list's background button was tapped: its action is carried out from this page. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        activity?.let { ActionItemResolver.resolveActionItem(clickAction, it, fragment = this) }
    }

    companion object {
        const val ARG_ITEMS = "items"
    }
}
