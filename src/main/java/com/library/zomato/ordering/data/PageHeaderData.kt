package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The header of a restaurant's menu page: its backgrounds, top image, top snippet and the
 * restaurant's photos, which its gallery shows.
 */
data class PageHeaderData(
    val bottomOffset: Float? = null,
    val bgMedia: ImageData? = null,
    val topImageData: ImageData? = null,
    val topSnippetData: TopSnippetData? = null,
    val bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    val shouldRoundCornerInHeader: Boolean? = null,
    val topVideoData: ImageData? = null,
    val photos: List<ImageData>? = null
) : Serializable
