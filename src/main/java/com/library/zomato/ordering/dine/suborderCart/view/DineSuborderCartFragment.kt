package com.library.zomato.ordering.dine.suborderCart.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.application.zomato.tabbed.home.HomeTouchListener
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData

/**
 * The dine-in suborder cart: its cart button's banner shows for [BANNER_MS] when the cart opens.
 * A failed payment shows [pgFailure]; a tap on it retries the payment and hides it.
 */
class DineSuborderCartFragment : Fragment(R.layout.fragment_dine_suborder_cart) {
    lateinit var cartButtonBannerContainer: View
    lateinit var pgFailure: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartButtonBannerContainer = view.findViewById(R.id.cart_button_banner_container)
        pgFailure = view.findViewById(R.id.pg_failure)
        view.setOnTouchListener(HomeTouchListener(4))
        view.postDelayed(x(this, 11), BANNER_MS)
    }

    fun showPaymentFailure(data: DineCartPaymentFailureUIData) {
        pgFailure.visibility = View.VISIBLE
        pgFailure.setOnClickListener(MultiActionClickListener(18, data, this))
    }

    companion object DineSuborderCartFragmentCompanion {
        const val BANNER_MS = 3000L
    }
}
