package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

/** A tag the user can pick in answer to a rating question. */
data class RatingTagsData(val id: String? = null, val title: TextData? = null)
