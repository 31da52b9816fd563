/*
 * Pushes a new state string to the added PremiumCheckoutFragment, found by tag, under the same
 * activity and fragment checks as the resume path. If that fragment is absent, the state is
 * dropped.
 */
package com.library.zomato.ordering.menucart.views

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

internal class PremiumCheckoutStateLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<String?, Unit> {
    override fun invoke(state: String?) {
        fragment.getFragmentActivity()?.takeIf { !(it.isFinishing || it.isDestroyed) }?.let { activity ->
            fragment.getFragment()?.let {
                // The state is unwrapped before the lookup, so a null state throws even when no
                // checkout fragment exists.
                val checkoutState = state!!
                activity.takeIf { !(it.isFinishing || it.isDestroyed) }?.supportFragmentManager
                    ?.findFragmentByTag("PremiumCheckoutFragment")?.let {
                        (it as? PremiumCheckoutFragment)?.updateState(checkoutState)
                    }
            }
        }
    }
}
