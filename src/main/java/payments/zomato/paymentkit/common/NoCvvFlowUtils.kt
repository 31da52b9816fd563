package payments.zomato.paymentkit.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object NoCvvFlowUtils {
    const val TAG = "NoCvvFragment"

    /** Shows [flow] in [containerId] of [host] under [TAG]. */
    @JvmStatic
    fun showNoCvvFlow(host: Fragment, fragmentManager: FragmentManager, containerId: Int, flow: Fragment) {
        host.view?.findViewById<View>(containerId)?.visibility = View.VISIBLE
        fragmentManager.beginTransaction().replace(containerId, flow, TAG).commitNowAllowingStateLoss()
    }

    /** Takes the no-CVV flow out of [containerId] of [host] and hides the container. */
    @JvmStatic
    fun hideNoCvvFlow(host: Fragment, fragmentManager: FragmentManager, containerId: Int) {
        fragmentManager.findFragmentByTag(TAG)?.let { fragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        host.view?.findViewById<View>(containerId)?.visibility = View.GONE
    }
}
