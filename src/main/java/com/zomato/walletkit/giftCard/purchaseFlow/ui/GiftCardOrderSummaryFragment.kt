/*
 * Shows an order summary as a list fed by GiftCardOrderSummaryViewModel, with one action button
 * below it taken from the BUTTON argument. onCreate gets the model and starts loading the
 * KEY_ORDER_ID order. onViewCreated observes the model's items. It then either hides the button,
 * when there is no argument, or labels it, gives it a click listener and pushes the ButtonData
 * into the model's buttonData.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.giftCard.purchaseFlow.viewmodel.GiftCardOrderSummaryViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** The gift card order's summary; its button, the [BUTTON] argument, opens its action. */
class GiftCardOrderSummaryFragment : Fragment() {
    /**
     * Assigned in onCreate, so any earlier code sees null.
     */
    var viewModel: GiftCardOrderSummaryViewModel? = null
    var buttonContainer: View? = null
    var actionButton: ZButton? = null
    var adapter: UniversalAdapter? = null

    /** The retry of a summary that failed to load: it loads the [KEY_ORDER_ID] order again. */
    val retryClickListener = DispatchingCallback(this, 14)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GiftCardOrderSummaryViewModel::class.java]
        // The load runs only when savedInstanceState is null, that is on a first creation; while
        // state is being restored it is not called again. A missing argument passes null as the
        // order id.
        if (savedInstanceState == null) viewModel?.loadOrderSummary(arguments?.getString(KEY_ORDER_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = UniversalAdapter(emptyList()).also { this@GiftCardOrderSummaryFragment.adapter = it }
            })
            // One ZButton fills both fields, so hiding buttonContainer hides the button itself.
            addView(ZButton(context).also {
                buttonContainer = it
                actionButton = it
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.items?.observe(viewLifecycleOwner, SwitchingObserver(this, 24))
        // Without a ButtonData argument the button is hidden and the method returns, so neither
        // the click listener nor the buttonData observer below is set; the items observer above is
        // set either way.
        val button = arguments?.getSerializable(BUTTON) as? ButtonData ?: run {
            buttonContainer?.visibility = View.GONE
            return
        }
        // The local copy gives a non-null value that can be used below, which the mutable field
        // itself cannot be smart-cast to.
        val actionButton = actionButton ?: return
        actionButton.text = button.text
        actionButton.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_17, this, button))
        viewModel?.buttonData?.observe(viewLifecycleOwner, CallbackDispatcher(this, 13))
        // The value is set after the observer is registered, so that observer receives it once the
        // view lifecycle is started.
        viewModel?.buttonData?.value = button
    }

    companion object {
        const val BUTTON = "button"
        const val KEY_ORDER_ID = "KEY_ORDER_ID"
    }
}
