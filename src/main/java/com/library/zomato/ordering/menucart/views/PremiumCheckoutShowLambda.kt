/*
 * Adds a PremiumCheckoutFragment to no_cvv_flow_container, the same container the no-CVV flow
 * uses, and does so only once per tag. If a fragment tagged PremiumCheckoutFragment already
 * exists, the call does nothing. Nothing happens either when the activity is gone, finishing or
 * destroyed, or when the container is missing.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.android.utils.ActivityUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutConfig
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

internal class PremiumCheckoutShowLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<PremiumCheckoutConfig?, Unit> {
    override fun invoke(config: PremiumCheckoutConfig?) {
        val activity =
            fragment.getFragmentActivity()
                .takeIf { !(it?.isFinishing == true || it?.isDestroyed == true) }
        if (activity != null && activity.supportFragmentManager.findFragmentByTag("PremiumCheckoutFragment") == null) {
            val container = activity.findViewById<FrameLayout>(R.id.no_cvv_flow_container)
            container?.let { v ->
                fragment.getFragment()?.let {
                    // The config must be non-null; `!!` throws before the container is made
                    // visible.
                    PremiumCheckoutFragment.getInstance(config!!).also {
                        // Unlike the no-CVV flow, the container is shown only once the fragment
                        // instance has been built.
                        v.visibility = View.VISIBLE
                        ActivityUtils.addFragment(
                            it,
                            v.id,
                            activity.supportFragmentManager,
                            "PremiumCheckoutFragment"
                        )
                    }
                }
            }
        }
    }
}
