package com.application.zomato.user.cover.model.data

/** A cover photo to pick: its [id], [url] and whether it is the one set now. */
data class ImageSelectionData(val id: String?, val url: String?, val isSet: Boolean)
