/*
 * A view holder whose single view is a button. Its nested data classes are separate from the gold
 * data package's types of the same names. The button's listener is made from this holder and a
 * number. onButtonClicked forwards an action to the listener, if one is set.
 */
package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The order's gold card; its button hands the card button's click action to [listener]. */
class GoldCardViewHolder(val button: ZButton) : RecyclerView.ViewHolder(button) {
    class CardData(val buttonData: ButtonData? = null)
    class StateData(val cardData: CardData? = null)
    class OrderGoldStateData(val stateData: StateData? = null)

    interface Listener {
        fun onGoldCardButtonClicked(clickAction: ActionItemData?)
    }

    /**
     * Makes its own button from the context.
     */
    constructor(context: Context) : this(ZButton(context))

    var orderGoldStateData: OrderGoldStateData? = null
    var listener: Listener? = null

    init {
        // Set once here, so a holder reused for other items keeps this same click listener.
        button.setOnClickListener(SwitchingClickListener(this, 21))
    }

    fun onButtonClicked(clickAction: ActionItemData?) {
        // With no listener set, the action is dropped.
        listener?.onGoldCardButtonClicked(clickAction)
    }
}
