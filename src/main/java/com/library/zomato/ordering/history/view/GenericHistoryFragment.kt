/*
 * Shows orders from a fragment-scoped GenericHistorySearchViewModel as newline-joined text. While
 * the view exists it listens on the EventBus for filter refreshes and placed orders. The
 * subscriptions made in onViewCreated are removed in onDestroyView, so a recreated view does not
 * leave a second pair subscribed.
 */
package com.library.zomato.ordering.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.library.zomato.ordering.order.history.OrderHistoryEventHandler
import com.library.zomato.ordering.utils.OrderingEventKeys
import com.zomato.commons.events.EventBus
import com.zomato.ui.lib.data.action.OrderHistoryRefreshData

/**
 * The user's order history, one line an order. A filter picked (a refresh on the event bus) loads
 * it again with the filter's params; an order placed meanwhile reloads it whole.
 */
class GenericHistoryFragment : Fragment(), OrderHistoryEventHandler.Callback {
    lateinit var ordersView: TextView
    /**
     * Kept in fields so the same instances are passed to unsubscribe.
     */
    private val filterObserver = ObserverDispatcher(this, 14)
    private val orderEventObserver = ObserverDispatcher(OrderHistoryEventHandler(this), 22)

    /**
     * ViewModelProvider(this) returns the same instance for the fragment's whole life, so orders
     * outlive a recreated view.
     */
    fun getSearchViewModel(): GenericHistorySearchViewModel = ViewModelProvider(this)[GenericHistorySearchViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { ordersView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSearchViewModel().orders.observe(viewLifecycleOwner) { ordersView.text = it.joinToString("\n") }
        EventBus.subscribe(OrderHistoryRefreshData, filterObserver)
        EventBus.subscribe(OrderingEventKeys.ORDER_PLACED, orderEventObserver)
        // Loads on first creation, or after a restore when the view model holds no orders yet, as
        // when it was recreated with the process; otherwise the kept list shows without a new
        // call.
        if (savedInstanceState == null || getSearchViewModel().orders.value == null) getSearchViewModel().getInitialData()
    }

    override fun refreshHistory() {
        getSearchViewModel().getInitialData()
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(OrderHistoryRefreshData, filterObserver)
        EventBus.unsubscribe(OrderingEventKeys.ORDER_PLACED, orderEventObserver)
        super.onDestroyView()
    }
}
