package com.library.zomato.ordering.dine.welcome.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A table's button that changes with its request: the button of each state, by state name. */
data class DineTableStateButton(
    @SerializedName("states") val states: Map<String, DineTableStateButtonItem>? = null
) : Serializable
