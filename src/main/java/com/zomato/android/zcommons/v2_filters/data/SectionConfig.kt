package com.zomato.android.zcommons.v2_filters.data

import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import java.io.Serializable

/**
 * How a filter section is laid out: its header kind and tabs, its layout ("carousel", "grid",
 * "flexbox") and filter kind, the items a row or page shows and its corners.
 */
data class SectionConfig(
    var id: String? = null,
    val headerType: String? = null,
    val headerItems: List<SectionHeaderItem>? = null,
    val tabConfig: TabConfig? = null,
    val layoutType: String? = null,
    val filterType: String? = null,
    val sectionCount: Int? = null,
    val maxItems: Int? = null,
    val visibleCards: Float? = null,
    val elevation: Float? = null,
    val cornerRadius: Float? = null,
    val topRadius: Float? = null,
    val bottomRadius: Float? = null,
    val isExpanded: Boolean? = null,
    val shouldShowGradient: Boolean? = null,
    var shouldPreCurateChildren: Boolean? = null
) : Serializable
