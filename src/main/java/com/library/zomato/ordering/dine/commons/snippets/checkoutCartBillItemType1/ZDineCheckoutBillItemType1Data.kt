package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A dine-in checkout bill row: its title and its two buttons. */
data class ZDineCheckoutBillItemType1Data(
    @SerializedName("title") val title: String? = null,
    @SerializedName("button_one") val buttonOneData: ButtonData = ButtonData(),
    @SerializedName("button_two") val buttonTwoData: ButtonData? = null
) : UniversalRvData, Serializable
