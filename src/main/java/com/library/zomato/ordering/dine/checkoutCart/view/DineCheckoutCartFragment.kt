package com.library.zomato.ordering.dine.checkoutCart.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.ZTextView

/** The dining checkout cart; [paymentFailureView] tells of a failed payment and is hidden until one fails. */
class DineCheckoutCartFragment : Fragment() {
    var paymentFailureView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZTextView(inflater.context).apply { visibility = View.GONE }.also { paymentFailureView = it }

    override fun onDestroyView() {
        paymentFailureView = null
        super.onDestroyView()
    }
}
