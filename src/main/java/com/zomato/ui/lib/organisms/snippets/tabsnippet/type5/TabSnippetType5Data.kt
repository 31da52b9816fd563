package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

/** A type-5 tab row: its tabs, how it looks and its background; [areChildViewsAlreadyCreated] when its tabs' contents come with it. */
data class TabSnippetType5Data(
    val items: List<TabSnippetItemDataType5>? = null,
    val tabConfig: TabConfig? = null,
    val bgColor: ColorData? = null
) : UniversalRvData {
    var areChildViewsAlreadyCreated = false
}
