package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener

/**
 * The cart's on-time-or-free row: a check box and the item's name. A tap on a named row hands it
 * to [interaction]; a tap on the box asks for the offer to be taken or dropped.
 */
class CartOnTimeOrFreeViewHolder(root: LinearLayout, val interaction: Interaction) : RecyclerView.ViewHolder(root) {
    interface Interaction {
        fun onOnTimeOrFreeClicked(data: CartOnTimeOrFreeData)

        fun onOnTimeOrFreeToggled(checked: Boolean, amount: Double, itemName: String, applyPopupObject: CustomAlertPopupData?, snippetType: String)
    }

    val checkBox = CheckBox(root.context)
    val title = TextView(root.context)
    var data: CartOnTimeOrFreeData? = null

    init {
        root.addView(checkBox)
        root.addView(title)
        checkBox.setOnClickListener(ClickDispatcher(this, 4))
    }

    fun bind(data: CartOnTimeOrFreeData) {
        this.data = data
        title.text = data.itemName
        checkBox.isChecked = data.selected
        title.setOnClickListener(ClickListener(6, data, this))
    }

    fun onItemClicked(data: CartOnTimeOrFreeData) {
        interaction.onOnTimeOrFreeClicked(data)
    }
}
