package com.zomato.walletkit.giftCard.balancePage.view

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * Watches the box at [position] of [fields] ([length] boxes, the PIN's when [isPin]): a character
 * typed moves on to the next box, and the claim button follows whether every box is filled.
 */
class GiftCardTextWatcher(
    private val target: GiftCardClaimFragment,
    private val fields: List<ZTextInputField>,
    private val length: Int,
    private val isPin: Boolean
) : TextWatcher {
    var position = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Toggling the PIN's visibility rewrites no text, but guards against reacting mid-swap.
        if (target.isTransformationUpdating) return
        if (s?.length == 1) {
            val next = fields.getOrNull(position + 1)
                ?: if (!isPin && position == length - 1) target.pinFields.firstOrNull() else null
            next?.editText?.requestFocus()
        }
        target.updateClaimButton()
    }
}
