package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/** An item of a tab snippet, named by its tab's text. */
class BaseTabSnippetItem(val text: String? = null)
