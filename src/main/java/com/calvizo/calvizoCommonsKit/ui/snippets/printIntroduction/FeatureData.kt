package com.calvizo.calvizoCommonsKit.ui.snippets.printIntroduction

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A feature of the print service: its title and the action that opens its "know more" sheet. */
data class FeatureData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bottom_sheet_know_more") val bottomSheetKnowMore: ActionItemData? = null
) : Serializable
