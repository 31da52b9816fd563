package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A snippet made of a list of items, such as a carousel's. */
data class SnippetItemListResponse(
    val itemList: List<Any>? = null,
    val retainedPositionId: String? = null,
    val bgColor: ColorData? = null,
    val bottomRightTag: TextData? = null,
    val header: SnippetHeaderData? = null,
    val bgImage: ImageData? = null,
    val showAsSingleSnippet: Boolean? = null
) : Serializable
