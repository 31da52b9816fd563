package com.zomato.android.zcommons.v2_filters.data

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** What a filter section holds: its title, buttons, background and filters. */
data class SectionData(
    val title: TextData? = null,
    val rightButton: ButtonData? = null,
    val bottomButton: ButtonData? = null,
    val suffixIcon: IconData? = null,
    val bgColor: ColorData? = null,
    val filterItemList: List<FilterObject.FilterItem>? = null
) : Serializable
