/*
 * Forwards an out-of-stock recommendation to the cart view model, but only while the host activity
 * exists and is neither finishing nor destroyed.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CartOosRecommendationData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CartOosRecommendationLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<CartOosRecommendationData?, Unit> {
    override fun invoke(data: CartOosRecommendationData?) {
        fragment.getFragmentActivity()
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let {
                // The data must be non-null here, since `!!` throws otherwise.
                fragment.getViewModel().onCartOosRecommendation(data!!)
            }
    }
}
