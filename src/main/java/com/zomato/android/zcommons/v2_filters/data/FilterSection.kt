package com.zomato.android.zcommons.v2_filters.data

import java.io.Serializable

/** A section of the filters sheet: how it is laid out ([config]) and what it holds ([sectionData]). */
data class FilterSection(
    val id: String? = null,
    val config: SectionConfig? = null,
    val sectionData: SectionData? = null
) : Serializable
