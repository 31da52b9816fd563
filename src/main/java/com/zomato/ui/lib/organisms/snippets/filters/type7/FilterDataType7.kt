package com.zomato.ui.lib.organisms.snippets.filters.type7

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.filters.FilterSnippetData

/** A type-7 filter: a selectable text row. */
class FilterDataType7(
    val id: String? = null,
    val sectionId: String? = null,
    val text: TextData? = null,
    val clickAction: ActionItemData? = null,
    val key: String? = null,
    val isSelected: Boolean? = null,
    val isDisabled: Boolean? = null,
    val comparisonHash: String? = null,
    val bgColor: ColorData? = null
) : FilterSnippetData()
