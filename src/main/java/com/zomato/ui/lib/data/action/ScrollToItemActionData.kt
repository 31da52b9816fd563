package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An action that scrolls a list to its item named [id]. */
class ScrollToItemActionData(@SerializedName("id") val id: String? = null) : Serializable
