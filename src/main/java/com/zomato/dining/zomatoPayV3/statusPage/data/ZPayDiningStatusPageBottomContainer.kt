package com.zomato.dining.zomatoPayV3.statusPage.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The bottom of the dining pay status page: its button.
 */
data class ZPayDiningStatusPageBottomContainer(val button: ButtonData? = null) : Serializable
