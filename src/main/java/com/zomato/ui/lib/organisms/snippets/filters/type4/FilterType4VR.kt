package com.zomato.ui.lib.organisms.snippets.filters.type4

import com.zomato.ui.lib.organisms.snippets.filters.FilterTextsVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [FilterDataType4] rows as their text over their subtitle. */
class FilterType4VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : FilterTextsVR<FilterDataType4>(FilterDataType4::class.java, { listOf(it.textData, it.subtitleData) })
