package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An interactive snippet of type 1: its texts and button, and [progressList], the percents of its
 * intro at which it slides in its panel, moves it home, and shows title, subtitle and button; the
 * animation at [animationUrl] plays once.
 */
data class InteractiveSnippetDataType1(
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val defaultButton: ButtonData? = null,
    val progressList: List<Int>? = null,
    val animationUrl: String? = null
) {
    private var animationPlayed = false

    fun setAnimationPlayed(played: Boolean) {
        animationPlayed = played
    }

    fun isAnimationPlayed(): Boolean = animationPlayed
}
