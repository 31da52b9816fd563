package com.library.zomato.ordering.fab

import java.io.Serializable

/** A tooltip the menu's button shows: its text. */
data class ToolTipConfigData(val text: String? = null) : Serializable
