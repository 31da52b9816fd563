package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A dine-in checkout bill row: its title and second button, whose tap goes to [listener] with the row. */
class DineCheckoutBillItemSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: Listener? = null
) : LinearLayout(context, attrs) {
    interface Listener {
        fun onButtonClicked(action: ActionItemData?, data: ZDineCheckoutBillItemType1Data)
    }

    val titleView = TextView(context).also { addView(it) }
    val buttonTwo = Button(context).also { addView(it) }

    fun setData(data: ZDineCheckoutBillItemType1Data) {
        titleView.text = data.title
        buttonTwo.text = data.buttonTwoData?.text
        buttonTwo.visibility = if (data.buttonTwoData == null) View.GONE else View.VISIBLE
        buttonTwo.setOnClickListener(MultiActionClickListener(17, this, data))
    }
}
