package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A separator row between two snippets of a list; it goes when the snippet above it goes. */
class SnippetConfigSeparatorType(val type: String? = null) : UniversalRvData
