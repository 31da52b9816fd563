package com.application.zomato.gold.newgold.cart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.x
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.application.zomato.gold.newgold.cart.viewmodel.GoldCartViewModel
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The gold membership cart: its rows in a list, and the button that retries a failed payment, hidden once a payment starts. */
class GoldCartFragment : Fragment() {
    private val adapter = UniversalAdapter(emptyList())
    private var viewModel: GoldCartViewModel? = null

    fun getAdapter(): UniversalAdapter = adapter

    fun getViewModel(): GoldCartViewModel? = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gold_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[GoldCartViewModel::class.java]
        view.findViewById<RecyclerView>(R.id.gold_cart_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GoldCartFragment.adapter
        }
        val retryButton = view.findViewById<ZButton>(R.id.gold_cart_retry_button)
        retryButton.setOnClickListener(SnippetClickListener(1, retryButton.currentData, this))
        // While a payment runs, there is nothing to retry.
        viewModel?.paymentStarted?.observe(viewLifecycleOwner) { retryButton.visibility = View.GONE }
    }

    /** Once laid out, scrolls the horizontal row at [position] so that [item], one of its items, shows whole. */
    fun scrollIntoView(item: View, position: Int) {
        item.post(x(item, position, this, 3))
    }

    fun handleClickAction(action: ActionItemData) {
        activity?.let { ActionItemResolver.resolveActionItem(action, it) }
    }

    fun retryPayment() {
        viewModel?.retryPayment()
    }
}
