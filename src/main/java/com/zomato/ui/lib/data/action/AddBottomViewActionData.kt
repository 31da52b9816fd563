package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

/** An action that adds a button under a view. */
data class AddBottomViewActionData(@SerializedName("button") @get:JvmName("buttonData") val buttonData: ButtonData? = null) {
    fun getButtonData(): ButtonData? = buttonData
}
