package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.filters.FilterSnippetData

/** A radio option of a type-1 filter card; [isSelected] follows the user's pick. */
class FilterType1RadioItemData(
    val id: String? = null,
    val sectionId: String? = null,
    val text: TextData? = null,
    val clickAction: ActionItemData? = null,
    val key: String? = null,
    var isSelected: Boolean? = null,
    val isDisabled: Boolean? = null,
    val comparisonHash: String? = null,
    val bgColor: ColorData? = null
) : FilterSnippetData()
