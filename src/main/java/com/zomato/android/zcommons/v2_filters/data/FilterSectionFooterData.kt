package com.zomato.android.zcommons.v2_filters.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The footer row of filter section [sectionId]: its bottom button. */
data class FilterSectionFooterData(val sectionId: String?, val button: ButtonData) : UniversalRvData
