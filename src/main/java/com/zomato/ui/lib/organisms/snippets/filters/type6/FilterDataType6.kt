package com.zomato.ui.lib.organisms.snippets.filters.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.filters.FilterSnippetData

/** A type-6 filter: pills that wrap over at most [maxRows] rows. */
class FilterDataType6(
    val id: String? = null,
    val items: List<Any>? = null,
    val bgColor: ColorData? = null,
    val elevation: Float? = null,
    val maxRows: Int? = null
) : FilterSnippetData()
