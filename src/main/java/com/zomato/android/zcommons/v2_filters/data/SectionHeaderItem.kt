package com.zomato.android.zcommons.v2_filters.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A tab of a section's header: its title, whether it is picked and the filters it shows. */
data class SectionHeaderItem(
    val title: TextData? = null,
    val isSelected: Boolean? = null,
    val filterIds: List<String>? = null
) : Serializable
