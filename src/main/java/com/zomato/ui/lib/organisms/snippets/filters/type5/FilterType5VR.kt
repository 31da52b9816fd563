package com.zomato.ui.lib.organisms.snippets.filters.type5

import com.zomato.ui.lib.organisms.snippets.filters.FilterTextsVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [FilterDataType5] rows as their text over their subtitle. */
class FilterType5VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : FilterTextsVR<FilterDataType5>(FilterDataType5::class.java, { listOf(it.textData, it.subtitleData) })
