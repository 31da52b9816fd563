package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A tab of a type-5 tab row: its title and whether it is picked. */
data class TabSnippetItemDataType5(val isSelected: Boolean? = null, val title: TextData? = null) : Serializable
