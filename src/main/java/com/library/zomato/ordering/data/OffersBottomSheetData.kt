package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/** What the menu's offers button opens: the sheet of the restaurant's offers, by id. */
data class OffersBottomSheetData(
    @SerializedName("offer_ids") val offerIdList: List<String>? = null
) : ActionData
