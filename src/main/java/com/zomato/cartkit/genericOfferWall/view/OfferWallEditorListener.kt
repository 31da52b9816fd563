package com.zomato.cartkit.genericOfferWall.view

import android.view.KeyEvent
import android.widget.TextView
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment

/** A keyboard action on a code box; [kind] 2: a card number box of the gift card claim page. */
class OfferWallEditorListener(private val target: Any?, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (kind) {
        2 -> (target as GiftCardClaimFragment).let { it.onEditorAction(v, actionId, it.cardNumberFields) }
        else -> false
    }
}
