package com.zomato.android.zcommons.location

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The cart's bottom sticky location snippet: a title and the sections that may show under it.
 */
data class CartLocationData(
    val title: TextData? = null,
    val filterData: Any? = null,
    val checkBoxData: Any? = null,
    val bottomCheckboxContainer: BottomCheckboxContainer? = null,
    val infoContainer: Any? = null,
    val infoContainerV2: Any? = null,
    val infoSelectionContainer: Any? = null
) {
    data class BottomCheckboxContainer(val titleData: TextData? = null, val checkBoxData: Any? = null)
}
