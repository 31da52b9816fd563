package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.init.CommonsKit

/**
 * The gift card cart; [overlayView] covers it while a payment is on its way. Its model's actions
 * run through the app's click actions, and one that closes the cart finishes the screen.
 */
class GiftCartFragment : Fragment() {
    var overlayView: View? = null
    var viewModel: GiftCartViewModel? = null
    var handler: android.os.Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            overlayView = View(context).also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[GiftCartViewModel::class.java].also { model ->
            model.actionEvent.observe(viewLifecycleOwner) { (action, closeCart) ->
                action?.let { CommonsKit.getClickActionHandler(null)?.handleClickAction(it, activity) }
                if (closeCart) activity?.finish()
            }
        }
    }
}
