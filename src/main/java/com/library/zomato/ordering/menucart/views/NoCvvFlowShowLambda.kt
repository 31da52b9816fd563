/*
 * Shows the no-CVV payment screen. It runs only when the activity is alive and no fragment tagged
 * NoCvvFragment exists. It then makes no_cvv_flow_container visible and adds a NoCvvFragment built
 * from the given details. The tag lookup stops repeated calls from adding a second copy.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.android.utils.ActivityUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.nocvvflow.NoCvvFragment

internal class NoCvvFlowShowLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<NoCvvDetailsData?, Unit> {
    override fun invoke(data: NoCvvDetailsData?) {
        // For a null activity the predicate passes but the value stays null, so the null check
        // below covers both cases.
        val activity = fragment.getFragmentActivity().takeIf { !(it?.isFinishing == true || it?.isDestroyed == true) }
        if (activity != null && activity.supportFragmentManager.findFragmentByTag("NoCvvFragment") == null) {
            val container = activity.findViewById<FrameLayout>(R.id.no_cvv_flow_container)
            container?.let { v ->
                v.visibility = View.VISIBLE
                fragment.getFragment()?.let {
                    // The details must be non-null; `!!` throws otherwise.
                    val noCvvFragment = NoCvvFragment.getInstance(data!!)
                    ActivityUtils.addFragment(
                        noCvvFragment,
                        v.id,
                        activity.supportFragmentManager,
                        "NoCvvFragment"
                    )
                }
            }
        }
    }
}
