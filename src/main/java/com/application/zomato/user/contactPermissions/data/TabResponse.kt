package com.application.zomato.user.contactPermissions.data

import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormErrorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** One tab of the contact permissions screen: its snippets, its done button and what it shows with no snippet. */
class TabResponse(
    @SerializedName("items") val items: List<Any>? = null,
    @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @SerializedName("empty_state") val emptyStateData: GenericFormErrorData? = null
) : Serializable
