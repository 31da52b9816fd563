/*
 * Shows one ZButton as the whole row, fills it from ButtonData with a zero dimen passed to
 * setButtonData, and picks a click listener on each bind from the button's action.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import com.application.zomato.login.ClickDispatcher
import com.library.zomato.ordering.data.PaymentsDataWrapper
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A row of one button; a tap hands the button to [interaction]. */
class ButtonViewHolder(private val button: ZButton, val interaction: Interaction?) : RecyclerView.ViewHolder(button) {
    interface Interaction {
        fun onButtonClicked(buttonData: ButtonData)

        fun onPaymentButtonClicked(wrapper: PaymentsDataWrapper, buttonData: ButtonData)
    }

    fun bind(data: ButtonData) {
        button.setButtonData(data, R.dimen.dimen_0)
        // A click action whose data is a PaymentsDataWrapper gets a ClickDispatcher, which is
        // given the data and this holder. Any other action, or none, gets a ClickListener. Setting
        // the listener on every bind replaces whatever the recycled holder had before.
        button.setOnClickListener(if (data.clickAction?.actionData is PaymentsDataWrapper) ClickDispatcher(22, data, this) else ClickListener(3, this, data))
    }
}
