/*
 * Asks an already added PremiumCheckoutFragment, found by its tag, to resume checkout. Nothing
 * happens if the activity is finishing or destroyed, the fragment reference is null, or no such
 * fragment exists.
 */
package com.library.zomato.ordering.menucart.views

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

internal class PremiumCheckoutResumeLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<Unit?, Unit> {
    override fun invoke(it: Unit?) {
        fragment.getFragmentActivity()?.takeIf { !(it.isFinishing || it.isDestroyed) }?.let { activity ->
            fragment.getFragment()?.let {
                // The activity's liveness is checked again here before its fragment manager is
                // used.
                activity.takeIf { !(it.isFinishing || it.isDestroyed) }?.supportFragmentManager
                    ?.findFragmentByTag("PremiumCheckoutFragment")?.let {
                        (it as? PremiumCheckoutFragment)?.resumeCheckout()
                    }
            }
        }
    }
}
