package com.zomato.ui.lib.snippets

import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigData
import java.io.Serializable

/** How the backend lays a snippet out: as what ([layoutType]), of which snippet type, and how it scrolls. */
data class LayoutData(
    val layoutType: String? = null,
    val snippetType: String? = null,
    val pagingConfig: PagingConfigData? = null,
    val shouldAutoScroll: Boolean? = null,
    val autoScrollDuration: Int? = null,
    val initialAutoScrollDelay: Int? = null,
    val visibleCards: Float? = null,
    val sectionCount: Int? = null
) : Serializable
