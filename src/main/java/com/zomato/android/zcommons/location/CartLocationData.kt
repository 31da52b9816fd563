package com.zomato.android.zcommons.location

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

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
) : UniversalRvData {
    /** Whether the separator under the row is hidden. */
    var isSeparatorHidden = false
        private set

    fun setHideSeparator(hide: Boolean) {
        isSeparatorHidden = hide
    }

    data class BottomCheckboxContainer(val titleData: TextData? = null, val checkBoxData: Any? = null)
}
