package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.zomato.ui.lib.organisms.snippets.filters.FilterTextsVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [FilterDataType1] rows as their title. */
class FilterType1VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : FilterTextsVR<FilterDataType1>(FilterDataType1::class.java, { listOf(it.title) })
