package com.zomato.ui.lib.organisms.snippets.filters.type3

import com.zomato.ui.lib.organisms.snippets.filters.FilterTextsVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [FilterDataType3] rows as their text over their subtitle. */
class FilterType3VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : FilterTextsVR<FilterDataType3>(FilterDataType3::class.java, { listOf(it.textData, it.subtitleData) })
