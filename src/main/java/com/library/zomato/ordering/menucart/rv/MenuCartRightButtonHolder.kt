package com.library.zomato.ordering.menucart.rv

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A menu row's right button; a tap hands the button's action to [listener]. */
class MenuCartRightButtonHolder(val button: ZButton, val listener: Listener?) : RecyclerView.ViewHolder(button) {
    interface Listener {
        fun onRightButtonClicked(action: ActionItemData?)
    }

    fun bind(data: ButtonData) {
        button.text = data.text
        button.setOnClickListener(MultiActionClickListener(24, this, data))
    }
}
