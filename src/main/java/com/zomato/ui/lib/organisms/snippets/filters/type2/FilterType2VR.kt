package com.zomato.ui.lib.organisms.snippets.filters.type2

import com.zomato.ui.lib.organisms.snippets.filters.FilterTextsVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [FilterDataType2] rows as their text over their subtitle. */
class FilterType2VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : FilterTextsVR<FilterDataType2>(FilterDataType2::class.java, { listOf(it.textData, it.subtitleData) })
