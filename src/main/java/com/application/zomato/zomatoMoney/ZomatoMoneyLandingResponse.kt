package com.application.zomato.zomatoMoney

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The money page as the backend sends it: its header, its snippets (texts, or gaps in px) and an action to take on opening. */
data class ZomatoMoneyLandingResponse(
    @SerializedName("header") val header: ZomatoMoneyHeaderData? = null,
    @SerializedName("snippets") val snippets: List<MoneySnippet>? = null,
    @SerializedName("action") val action: ActionItemData? = null
)
