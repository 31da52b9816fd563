package com.zomato.walletkit.giftCard.balancePage.view

import android.view.KeyEvent
import android.view.View
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** Delete on the empty box at [position] of [fields] goes back to the box before it and clears it. */
class GiftCardKeyListener(
    private val target: GiftCardClaimFragment,
    private val fields: List<ZTextInputField>
) : View.OnKeyListener {
    var position = 0

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event?.action != KeyEvent.ACTION_DOWN) return false
        if (fields.getOrNull(position)?.editText?.text?.isNotEmpty() == true) return false
        val previous = fields.getOrNull(position - 1) ?: return false
        previous.editText.text.clear()
        previous.editText.requestFocus()
        target.updateClaimButton()
        return true
    }
}
