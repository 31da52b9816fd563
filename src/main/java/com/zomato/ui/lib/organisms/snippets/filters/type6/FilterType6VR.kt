package com.zomato.ui.lib.organisms.snippets.filters.type6

import com.zomato.ui.lib.organisms.snippets.filters.FilterTextsVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [FilterDataType6] rows as the texts of their pills ([PillData]), one under another. */
class FilterType6VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : FilterTextsVR<FilterDataType6>(FilterDataType6::class.java, { it.items.orEmpty().filterIsInstance<PillData>().map { pill -> pill.textData } })
