package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** One action button of the restaurant page (call, directions...); a tap hands its action to [callback]. */
class RestaurantActionHolder(private val button: ZButton, val callback: Callback?) : RecyclerView.ViewHolder(button) {
    interface Callback {
        /** [action] was tapped; [fromLongPress] when a long press chose it. */
        fun onActionItemClicked(action: com.zomato.ui.atomiclib.data.action.ActionItemData, fromLongPress: Boolean)
    }

    /** Shows [data]; a button without an action takes no taps. */
    fun bind(data: ButtonData) {
        button.setButtonData(data)
        val action = data.clickAction
        button.setOnClickListener(action?.let { ActionClickListener(this, 13, it, data) })
    }
}
