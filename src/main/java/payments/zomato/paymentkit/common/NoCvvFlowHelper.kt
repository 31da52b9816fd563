package payments.zomato.paymentkit.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object NoCvvFlowHelper {
    /** Readies [containerId] of [host] for the no-CVV flow: empty and hidden until a flow is shown. */
    @JvmStatic
    fun setup(host: Fragment, fragmentManager: FragmentManager, containerId: Int) {
        NoCvvFlowUtils.hideNoCvvFlow(host, fragmentManager, containerId)
    }
}
