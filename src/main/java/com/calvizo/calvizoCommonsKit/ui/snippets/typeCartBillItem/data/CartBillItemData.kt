package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A line of the cart's bill: its title, its amount and the tooltip its info icon shows. */
data class CartBillItemData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("tooltip") val tooltip: String? = null
) : Serializable
