package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The cart's tip row: its title and the tip chosen so far ([total], NaN when none is). */
data class CartTipSnippetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("total") var total: Double = Double.NaN
) : Serializable
