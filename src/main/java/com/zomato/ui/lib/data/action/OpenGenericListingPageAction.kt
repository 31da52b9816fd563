package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Opens the generic listing page loaded by [apiCallActionData], under [headerData] on [bgColorData]. */
data class OpenGenericListingPageAction(
    val apiCallActionData: ApiCallActionData? = null,
    val headerData: TextData? = null,
    val bgColorData: ColorData? = null,
    val isV18: Boolean? = null
) : Serializable
