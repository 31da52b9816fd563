package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/** The control that switches between the user's active orders. */
data class SwitchOrderData(@SerializedName("title") val title: TextData? = null)
