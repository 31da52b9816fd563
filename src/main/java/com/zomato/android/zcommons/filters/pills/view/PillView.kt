package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.widget.FrameLayout
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A filter pill: a toggle pill reports its new state and action, any other its modal's key, to [listener]. */
class PillView(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onFilterButtonClicked(state: FilterObject.FilterButtonState, clickAction: ActionItemData?)
        fun onFilterPillClicked(modalKey: String?, state: FilterObject.FilterButtonState)
    }

    /** Hears of the pill's taps. */
    interface PillInteraction

    val zPillButton = ZButton(context).also { addView(it) }
    var listener: Listener? = null

    fun setData(state: FilterObject.FilterButtonState) {
        zPillButton.setButtonData(ButtonData(state.title), R.dimen.dimen_0)
        zPillButton.setOnClickListener(CartItemClickListener(13, this, state))
    }
}
