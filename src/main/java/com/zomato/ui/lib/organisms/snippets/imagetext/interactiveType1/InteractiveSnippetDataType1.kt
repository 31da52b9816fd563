package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An interactive snippet of type 1: its texts and button, and [progressList], the percents of its
 * intro at which it slides in its panel, moves it home, and shows title, subtitle and button.
 */
data class InteractiveSnippetDataType1(
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val defaultButton: ButtonData? = null,
    val progressList: List<Int>? = null
)
