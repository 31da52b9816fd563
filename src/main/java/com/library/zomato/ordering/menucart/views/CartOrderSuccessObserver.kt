/*
 * Handles a successful online order from the cart. If the fragment still has a context, it sets a
 * preference flag, notifies the view model and passes the response to the shared order-success
 * handler. It then clears the saved cart and finishes the host activity.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.android.zcommons.aerobar.AeroBarManager as AerobarHelper
import com.zomato.commons.helpers.BasePreferencesManager
import kotlin.jvm.internal.Lambda

internal class CartOrderSuccessObserver(val fragment: CartFragment) : Lambda<Unit>(1),
    Function1<MakeOnlineOrderResponse, Unit> {
    override fun invoke(it: MakeOnlineOrderResponse) {
        // A detached fragment skips only these context-dependent steps; the cart clearing and
        // finish below still run.
        fragment.context?.let { safeContext ->
            BasePreferencesManager.putBoolean("is_from_cart_make_order", true)

            fragment.viewModel?.onOrderSuccess(
                it.orderSuccessData
            )

            ZUtil.handleOrderSuccess(
                safeContext,
                it,
                fragment.arguments?.getString("source_tracking")
            )
        }

        // When this check on the aerobar manager instance is true, only the saved cart for this
        // restaurant id and cart identifier is cleared; the lambda value is the cart repository.
        if (android.support.v4.media.a_2.v(AerobarHelper.instance, "isMultiCartAeroBarEnabled(...)")) {
            fragment.viewModel?.cartRepo?.let { aerobar ->
                ZUtilKT.clearSavedCartForRes(
                    aerobar.resId,
                    fragment.viewModel?.cartRepo?.cartIdentifier
                )
            }
        } else {
            ZUtilKT.clearSavedCart(fragment.viewModel?.cartRepo?.cartIdentifier)
        }

        // Runs last, so the activity closes only after the saved cart is cleared; a null activity
        // skips it.
        fragment.activity?.finish()
    }
}
