/*
 * Shows one dining bill line as a LinearLayout holding a title, an amount and two buttons, added
 * in that order when the view is built. setData fills the views from one bill item. It also gives
 * each button a click listener built with this view and that item, so a tap passes on the item
 * currently shown.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A dining bill line: title, amount and its buttons, whose actions go to [listener] with the line. */
class DineCheckoutBillItemSnippet(context: Context, val listener: Listener?) : LinearLayout(context) {
    interface Listener {
        fun onBillItemButtonClick(clickAction: ActionItemData?, data: ZDineCheckoutBillItemType1Data)

        fun onButtonClicked(clickAction: ActionItemData?, data: ZDineCheckoutBillItemType1Data)
    }

    val title = TextView(context).also { addView(it) }
    val amount = TextView(context).also { addView(it) }
    val button = ZButton(context).also { addView(it) }
    val buttonTwo = ZButton(context).also { addView(it) }

    fun setData(data: ZDineCheckoutBillItemType1Data) {
        title.text = data.title
        amount.text = data.amount
        button.setButtonData(data.buttonOneData)
        button.setOnClickListener(SnippetClickListener(23, this, data))
        buttonTwo.setButtonData(data.buttonTwoData)
        // Only the second button's visibility is set here: hidden when the item has no data for it
        // and shown again otherwise. A reused view therefore does not keep a stale hidden state.
        buttonTwo.visibility = if (data.buttonTwoData == null) View.GONE else View.VISIBLE
        buttonTwo.setOnClickListener(MultiActionClickListener(17, this, data))
    }
}
