package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The gift cart's payment status: what the app does once the payment has gone through. */
data class GiftCartPaymentStatusResponse(
    @SerializedName("success_action") val successAction: ActionItemData? = null
) : Serializable
