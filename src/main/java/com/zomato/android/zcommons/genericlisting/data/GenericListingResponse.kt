package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A generic listing page as the backend sends it: its rows and what frames them. */
data class GenericListingResponse(
    @SerializedName("results") val results: List<Any>? = null,
    @SerializedName("use_staggered") val useStaggered: Boolean? = null,
    @SerializedName("bg_color") val bgColor: ColorData? = null,
    @SerializedName("header_title") val headerTitle: String? = null,
    @SerializedName("response_data") val genericListingResponseData: GenericListingResponseData? = null,
    @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @SerializedName("bottom_button_container") val bottomButtonContainer: List<ButtonData>? = null,
    @SerializedName("blocker_items") val blockerItems: List<Any>? = null,
    @SerializedName("should_ignore_empty_snippet") val shouldIgnoreEmptySnippet: Boolean? = null
) : Serializable
