package com.zomato.walletkit.wallet.moneyBottomsheet

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The money sheet's page as the backend sends it: the container of its bottom button. */
data class ZMoneyBottomSheetPageData(
    @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null
) : Serializable {
    data class BottomContainer(@SerializedName("button") val buttonData: ButtonData? = null) : Serializable
}
