package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import com.zomato.ui.atomiclib.data.tag.TagData
import java.io.Serializable

/** A tab of the type-7 strip: its title, whether it is picked, and its tag when picked and when not. */
class TabSnippetItemDataType7(
    val title: String? = null,
    var isSelected: Boolean = false,
    val selectedTagData: TagData? = null,
    val unSelectedTagData: TagData? = null
) : Serializable
