package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** An icon on the right of a type-6 crystal snippet, drawn highlighted when [highlight] is set. */
data class IconDataWithHighlight(val iconData: IconData? = null, val highlight: Boolean? = null) : Serializable
