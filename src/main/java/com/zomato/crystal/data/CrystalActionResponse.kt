package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData

/** The backend's answer to an action taken on the order tracking page, with the snippets it brings. */
data class CrystalActionResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("items") val items: List<SnippetResponseData>? = null
)
