package com.application.zomato.pro.common.snippets.activationCodeBottomSheet

import android.view.KeyEvent
import android.widget.TextView
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment

/** A keyboard action on an activation code box; [kind] 4: a PIN box of the gift card claim page. */
class ActivationCodeEditorListener(private val target: Any?, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (kind) {
        4 -> (target as GiftCardClaimFragment).let { it.onEditorAction(v, actionId, it.pinFields) }
        else -> false
    }
}
