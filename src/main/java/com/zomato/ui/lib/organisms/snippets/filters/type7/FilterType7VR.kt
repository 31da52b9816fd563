package com.zomato.ui.lib.organisms.snippets.filters.type7

import com.zomato.ui.lib.organisms.snippets.filters.FilterTextsVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [FilterDataType7] rows as their text. */
class FilterType7VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : FilterTextsVR<FilterDataType7>(FilterDataType7::class.java, { listOf(it.text) })
