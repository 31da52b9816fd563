package com.zomato.ui.lib.data.tooltipsnippet.type2

import com.zomato.ui.atomiclib.data.text.TextData

/** A tooltip that sticks over the page, with its text. */
data class TooltipSnippetType2Data(val title: TextData? = null)
