package com.zomato.walletkit.giftCard.giftCardClaimFragmentData

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.BlockerType
import java.io.Serializable

/**
 * The gift card claim page as the backend sends it: its header, image and info, the card number
 * and PIN fields (a [InputField.format] of X slots and '-' separators), a blocker, the expanded
 * claim section's title and button, and the text under it.
 */
data class GiftCardClaimResponseData(
    @SerializedName("header_title") val headerTitle: String? = null,
    @SerializedName("image") val imageData: ImageData? = null,
    @SerializedName("info") val infoViewData: TextData? = null,
    @SerializedName("text_field") val textField: InputField? = null,
    @SerializedName("pin_field") val pinField: InputField? = null,
    @SerializedName("blocker") val blockerData: BlockerData? = null,
    @SerializedName("expanded_button") val expandedButton: ButtonData? = null,
    @SerializedName("expanded_title") val expandedTitle: TextData? = null,
    @SerializedName("bottom_text") val bottomText: TextData? = null
) : Serializable {
    /** An input's [format] ("XXXX-XXXX"), its prefilled [text] and its [title]. */
    data class InputField(
        @SerializedName("format") val format: String? = null,
        @SerializedName("text") val text: TextData? = null,
        @SerializedName("title") val title: TextData? = null
    ) : Serializable

    data class BlockerData(
        @SerializedName("type") val type: BlockerType? = null,
        @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : Serializable
}
