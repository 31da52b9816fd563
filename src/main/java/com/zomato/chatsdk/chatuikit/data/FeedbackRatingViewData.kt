package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData

/** A choice of the chat's feedback rating, with its images when selected and not. */
data class FeedbackRatingViewData(
    var selected: Boolean = false,
    val selectedData: ImageData? = null,
    val unSelectedData: ImageData? = null
)
