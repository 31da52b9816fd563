package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** Starts a delight page: the page's [button]. */
data class StartDelightFlowActionData(val button: ButtonData? = null) : Serializable
