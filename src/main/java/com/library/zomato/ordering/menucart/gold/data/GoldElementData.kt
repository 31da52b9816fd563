package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The gold element of the cart: its message, and its state, whose snackbar has a title and a
 * button, whose card has a click action, and whose floating button (shown on the menu when
 * [showFab]) tells what gold saves.
 */
data class GoldElementData(val messageData: TextData? = null, val stateData: StateData? = null, val showFab: Boolean = false) {
    data class StateData(val stateData: State? = null, val cardData: CardData? = null)

    data class CardData(val clickAction: ActionItemData? = null)

    data class State(val snackBarData: SnackBarData? = null, val fabData: GoldFabData? = null, val savePrice: Double? = null)

    data class SnackBarData(val title: TextData? = null, val button: ButtonData? = null)
}
