package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.filters.FilterSnippetData

/** A type-1 filter: an expandable card of radio options ([content]), with its corners' radii in px. */
class FilterDataType1(
    val id: String? = null,
    val title: TextData? = null,
    val rightButton: ButtonData? = null,
    val suffixIcon: IconData? = null,
    val isSelected: Boolean? = null,
    val content: Content? = null,
    val bgColor: ColorData? = null,
    val cornerRadius: Float? = null,
    val shouldShowGradient: Boolean? = null
) : FilterSnippetData() {
    var topRadius: Float? = null
    var bottomRadius: Float? = null
}
