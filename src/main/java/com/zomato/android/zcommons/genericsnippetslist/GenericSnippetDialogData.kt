package com.zomato.android.zcommons.genericsnippetslist

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** What a snippets dialog shows: its title and the footer with its two bottom buttons. */
data class GenericSnippetDialogData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("footer") val footer: Footer? = null,
    /** The share of the screen the dialog may take before its list scrolls. */
    @SerializedName("dialog_height_ratio") val dialogHeightRatio: Float? = null
) : Serializable {
    data class Footer(
        @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
        @SerializedName("bottom_button2") val bottomButton2: ButtonData? = null
    ) : Serializable
}
