package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * An alert the backend asks for: its neutral, positive and negative buttons.
 */
data class AlertData(val neutralAction: ButtonData? = null, val positiveAction: ButtonData? = null, val negativeAction: ButtonData? = null) : Serializable
