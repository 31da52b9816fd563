package com.zomato.walletkit.giftCard.balancePage.view

import android.view.View

/** The claim button: claims the card with what was entered. */
class GiftCardClaimClickListener(private val target: GiftCardClaimFragment) : View.OnClickListener {
    override fun onClick(v: View?) = target.claim()
}
