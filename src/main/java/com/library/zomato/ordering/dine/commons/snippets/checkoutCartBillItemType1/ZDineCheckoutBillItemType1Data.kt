package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A line of the dining bill: its title, amount and the button beside it, and a second button. */
data class ZDineCheckoutBillItemType1Data(
    @SerializedName("title") val title: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("button") val buttonOneData: ButtonData,
    @SerializedName("button_two") val buttonTwoData: ButtonData? = null
) : Serializable
