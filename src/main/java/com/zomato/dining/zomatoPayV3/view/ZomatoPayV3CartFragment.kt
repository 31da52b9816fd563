package com.zomato.dining.zomatoPayV3.view

import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.jumbo2.DispatchRunnable
import payments.zomato.paymentkit.common.NoCvvFlowUtils

/**
 * The dining pay cart; a card without its CVV is confirmed in the no-CVV flow over it.
 */
class ZomatoPayV3CartFragment : Fragment(R.layout.fragment_zomato_pay_v3_cart) {
    fun showNoCvvFlow(flow: Fragment) {
        NoCvvFlowUtils.showNoCvvFlow(this, childFragmentManager, R.id.no_cvv_flow_container, flow)
    }

    /** The no-CVV flow is done: it is taken away once the page is idle. */
    fun onNoCvvFlowComplete() {
        view?.post(DispatchRunnable(this, 22))
    }
}
