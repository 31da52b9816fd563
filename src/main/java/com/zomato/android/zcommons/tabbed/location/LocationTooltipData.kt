package com.zomato.android.zcommons.tabbed.location

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The tooltip shown by a page's location row: its text. */
data class LocationTooltipData(@SerializedName("title") val title: TextData? = null) : Serializable
