package com.zomato.walletkit.giftCard.balancePage.view

import android.view.KeyEvent
import android.widget.TextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** The keyboard's action on the box at [position] of [fields], as the claim page takes it. */
class GiftCardEditorActionListener(
    private val target: GiftCardClaimFragment,
    private val fields: List<ZTextInputField>
) : TextView.OnEditorActionListener {
    var position = 0

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        target.onEditorAction(fields.getOrNull(position)?.editText, actionId, fields)
}
