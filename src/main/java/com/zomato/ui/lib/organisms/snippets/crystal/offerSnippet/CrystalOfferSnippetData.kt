package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An offer shown over the order tracking map: its [title] and the [code] a tap shows. */
data class CrystalOfferSnippetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("code") val code: String? = null
) : Serializable
