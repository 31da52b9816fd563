package com.zomato.android.zcommons.filters.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/** The filters of a page as the backend sends them. */
class FilterObject : Serializable {

    /**
     * A filter pill of a page's filter bar, by its title; [actionButton] is its sheet's bottom button.
     * A range filter lists its steps in [filterItemList], titled [textData], with [topLabel] and
     * [bottomLabel] at its two ends.
     */
    data class FilterContainer(
        val title: String? = null,
        val actionButton: ButtonData? = null,
        val textData: TextData? = null,
        val filterItemList: List<FilterItem>? = null,
        val topLabel: String? = null,
        val bottomLabel: String? = null
    ) : Serializable

    /**
     * A filter button: a toggle button is applied or not and has an action for each state; any
     * other opens the modal of [modalKey].
     */
    data class FilterButtonState(
        val title: String? = null,
        val isToggleButton: Boolean? = null,
        var isApplied: Boolean? = null,
        val selectedClickAction: ActionItemData? = null,
        val unselectedClickAction: ActionItemData? = null,
        val modalKey: String? = null
    ) : Serializable

    /**
     * One filter: its texts, image and icon, what a tap does, whether it is applied or disabled;
     * as a step of a range filter, [activeColorData] colours the range ending on it.
     */
    data class FilterItem(
        val id: String? = null,
        val sectionId: String? = null,
        val textData: TextData? = null,
        val subtitleData: TextData? = null,
        val image: ImageData? = null,
        val crossIcon: IconData? = null,
        val clickAction: ActionItemData? = null,
        val key: String? = null,
        var isApplied: Boolean = false,
        val isDisabled: Boolean? = null,
        val colorConfig: FilterItemColorConfig? = null,
        val comparisonHash: String? = null,
        val cornerRadius: Float? = null,
        val trackingDataList: List<TrackingData>? = null,
        val activeColorData: ColorData? = null
    ) : Serializable
}
