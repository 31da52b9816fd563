package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

/** The tabs of a [ZTabSnippetType7] strip, with the colours its config gives them. */
class TabSnippetType7Data(val items: List<TabSnippetItemDataType7>?, val tabConfig: ZTabSnippetType7.TabConfig? = null)
