package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A dining bill line: title, amount and a button whose action goes to [listener] with the line. */
class DineCheckoutBillItemSnippet(context: Context, val listener: Listener?) : LinearLayout(context) {
    interface Listener {
        fun onBillItemButtonClick(clickAction: ActionItemData?, data: ZDineCheckoutBillItemType1Data)
    }

    val title = TextView(context).also { addView(it) }
    val amount = TextView(context).also { addView(it) }
    val button = ZButton(context).also { addView(it) }

    fun setData(data: ZDineCheckoutBillItemType1Data) {
        title.text = data.title
        amount.text = data.amount
        button.setButtonData(data.buttonOneData)
        button.setOnClickListener(SnippetClickListener(23, this, data))
    }
}
