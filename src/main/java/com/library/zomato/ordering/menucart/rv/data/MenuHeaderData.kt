package com.library.zomato.ordering.menucart.rv.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A header of the menu: its id, title and the text of the link button beside it. */
data class MenuHeaderData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("link_text") val linkText: String? = null
) : Serializable
