package com.library.zomato.ordering.offerwall.v3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.login.LoginUiObserver
import com.application.zomato.tabbed.home.HomeEventObserver
import com.application.zomato.user.drawer.DrawerCallback
import com.library.zomato.ordering.offerwall.v3.viewmodel.V3PromoViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ScrollToItemActionData

/**
 * The offer wall: a click action set on [actionItemLiveData] is carried out from its activity, a
 * promo code picked or dropped on [selectionLiveData] redraws its row of the list, and an item
 * named on [scrollToItemLiveData] is scrolled to.
 */
class PromoFragmentV3 : Fragment() {
    val actionItemLiveData = MutableLiveData<ActionItemData>()
    val selectionLiveData = MutableLiveData<UpdatePromoCodeSelectionStatus>()
    val scrollToItemLiveData = MutableLiveData<ScrollToItemActionData?>()
    private val rvAdapter = UniversalAdapter(emptyList())
    private val promoViewModel by lazy { V3PromoViewModel(actionItemLiveData) }

    fun promoViewModel(): V3PromoViewModel? = promoViewModel

    /** The offer wall's list; none without a view. */
    var recyclerView: RecyclerView? = null

    /** Scrolls the list smoothly to the position it is given. */
    var smoothScroller: RecyclerView.SmoothScroller? = null

    fun getRvAdapter(): UniversalAdapter? = rvAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionItemLiveData.observe(this, LoginUiObserver(this, 1))
        selectionLiveData.observe(this, DrawerCallback(this, 3))
        scrollToItemLiveData.observe(this, HomeEventObserver(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_promo_v3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.promo_v3_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rvAdapter
        }
        smoothScroller = LinearSmoothScroller(view.context)
    }

    override fun onDestroyView() {
        recyclerView = null
        smoothScroller = null
        super.onDestroyView()
    }
}
