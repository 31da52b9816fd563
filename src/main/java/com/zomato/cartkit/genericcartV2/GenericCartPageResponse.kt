package com.zomato.cartkit.genericcartV2

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The generic cart page as the backend sends it: its checkout button. */
data class GenericCartPageResponse(@SerializedName("checkout_button") val checkoutButtonData: ButtonData? = null) : Serializable
