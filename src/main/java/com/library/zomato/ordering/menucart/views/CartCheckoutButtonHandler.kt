/*
 * Reacts to the checkout-button state. It shows or hides a nudge on the cart button. A true state
 * also rebuilds the full-page list, and any other state scrolls the list to the top. The button's
 * lastNudgeShownAt and activeNudge fields hold the nudge state between calls.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.zomato.android.zcommons.utils.ZCommonsUtils

internal class CartCheckoutButtonHandler(private val fragment: BaseCartFragment) : (Boolean?) -> Unit {
    override fun invoke(state: Boolean?) {
        val button = fragment.getCartButton()
        // A null state counts as false, so it hides the nudge and scrolls to the top.
        val shouldShowNudge = state ?: false
        val binding = button.binding
        // Show the checkout nudge only when enabled, off cooldown and allowed for this key
        if (shouldShowNudge && button.isNudgeEnabled && ZCommonsUtils.isCooldownOver(button.lastNudgeShownAt) &&
            ZCommonsUtils.canShowNudge("cart_checkout_button")
        ) {
            // The show time is stored before the nudge is shown, so the next call's cooldown check
            // is measured from this moment.
            button.lastNudgeShownAt = System.currentTimeMillis()
            button.activeNudge = ZCommonsUtils.showNudge(
                binding.nudgeView,
                ZCommonsUtils.nudgeRepeatCount,
                ZCommonsUtils.nudgeDurationMs,
                "cart_checkout_button",
                button.cartButtonData?.messageText
            )
        } else {
            // When any condition fails, the nudge view is hidden so a nudge from an earlier call
            // does not stay on screen.
            binding.nudgeView.visibility = View.GONE
        }
        if (shouldShowNudge) {
            // Only full-page mode rebuilds the adapter from the latest cart data. If there is no
            // list yet, the adapter is left as it is.
            if (fragment.getViewModel()?.configMode == CartConfigMode.full_page) {
                fragment.getViewModel()?.updateCartData?.value?.list?.let {
                    fragment.getCartAdapter().clearItems()
                    fragment.getCartAdapter().addItems(it)
                }
            }
        } else {
            fragment.getRecyclerView().scrollToPosition(0)
        }
    }
}
