package com.zomato.ui.lib.organisms.snippets.filters.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.filters.FilterSnippetData

/** A pill of a type-6 filter row. */
class PillData(
    val id: String? = null,
    val sectionId: String? = null,
    val image: ImageData? = null,
    val textData: TextData? = null,
    val subtitleData: TextData? = null,
    val crossIcon: IconData? = null,
    val elevation: Float? = null,
    val clickAction: ActionItemData? = null,
    val key: String? = null,
    val isApplied: Boolean? = null,
    val isDisabled: Boolean? = null,
    val colorConfig: FilterItemColorConfig? = null,
    val comparisonHash: String? = null,
    val bgColor: ColorData? = null,
    val cornerRadius: Float? = null,
    val layoutConfigData: SpanLayoutConfig? = null
) : FilterSnippetData()
