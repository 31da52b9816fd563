package com.library.zomato.ordering.dine.welcome.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** How a table's button looks in one of its states. */
data class DineTableStateButtonItem(@SerializedName("button") val buttonData: ButtonData? = null) : Serializable
