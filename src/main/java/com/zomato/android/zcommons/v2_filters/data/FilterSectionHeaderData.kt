package com.zomato.android.zcommons.v2_filters.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The header row of filter section [sectionId]: its title and right button. */
data class FilterSectionHeaderData(
    val sectionId: String?,
    val title: TextData?,
    val rightButton: ButtonData?
) : UniversalRvData
