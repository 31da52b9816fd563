package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import java.io.Serializable

/** A type-6 crystal snippet: its title and the icons on its right. */
data class CrystalSnippetDataType6(val title: String? = null, val rightItems: List<IconDataWithHighlight>? = null) : Serializable
