package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The gold element of the cart: its message, and its state, whose snackbar has a title.
 */
data class GoldElementData(val messageData: TextData? = null, val stateData: StateData? = null) {
    data class StateData(val stateData: State? = null)

    data class State(val snackBarData: SnackBarData? = null)

    data class SnackBarData(val title: TextData? = null)
}
