/*
 * A text view for the claim page's info line that shows the given text and collapses when there is
 * none.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData

/** The claim page's info line; no text hides it. */
class GiftCardInfoSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ZTextView(context, attrs) {
    fun setData(data: TextData?) {
        text = data?.text
        // Null data, null text and empty text all give GONE, so an empty line takes no space.
        visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
