package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The snippet the search results keep stuck at their top, on [bgColorData], with corners of
 * [cornerRadius] dp.
 */
data class StickyHeaderSnippetData(
    val stickyHeaderSnippet: SnippetResponseData? = null,
    val bgColorData: ColorData? = null,
    val cornerRadius: Float? = null
)
