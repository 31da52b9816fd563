package com.zomato.android.zcommons.v2_filters.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** What the filters sheet opens with: the button beside its apply button ("clear all" and the like). */
data class V2FiltersBottomSheetInitModel(val secondaryActionButtonData: ButtonData? = null)
