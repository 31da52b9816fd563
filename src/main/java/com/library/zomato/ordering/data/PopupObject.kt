package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A popup the backend attaches to a cart row, opened instead of the row's own action: its title and
 * the labels of its confirming and cancelling buttons.
 */
class PopupObject(
    @SerializedName("title") val title: String? = null,
    @SerializedName("button_label") val btnLabel: String? = null,
    @SerializedName("cancel_button_label") val cancelBtnLabel: String? = null
) : Serializable
