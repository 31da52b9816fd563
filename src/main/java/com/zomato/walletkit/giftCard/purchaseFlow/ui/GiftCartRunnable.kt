package com.zomato.walletkit.giftCard.purchaseFlow.ui

/** Deferred gift cart work, picked by [kind]: 0 lifts the overlay that covered the cart during a payment. */
class GiftCartRunnable(val fragment: GiftCartFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.overlayView?.visibility = android.view.View.GONE
        }
    }
}
