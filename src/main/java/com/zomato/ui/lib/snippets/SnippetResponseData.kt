package com.zomato.ui.lib.snippets

import java.io.Serializable

/** One snippet of a page as the backend sends it: its data and its layout. */
data class SnippetResponseData(
    val snippetData: Any? = null,
    val layoutData: LayoutData? = null,
    val snippetConfig: SnippetConfig? = null
) : Serializable
