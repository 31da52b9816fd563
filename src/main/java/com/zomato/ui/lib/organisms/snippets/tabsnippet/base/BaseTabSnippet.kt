package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A tab strip's data: the title of each tab. */
open class BaseTabSnippet(val items: List<TextData>? = null) : Serializable
