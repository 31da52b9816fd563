package com.zomato.dining.zomatoPayV3.view

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The dining pay cart's amount page: the amount field's title (the amount already due) and the
 * action the pay button takes for that amount, the button itself, and the header's icon.
 */
data class ZomatoPayV3InputPageData(val middleContainer: MiddleContainer? = null, val bottomContainer: BottomContainer? = null,
                                    val headerIcon: IconData? = null) {
    data class MiddleContainer(val inputData: InputData? = null)

    data class InputData(val titleData: TextData? = null)

    /** The pay button, and the action it takes for the amount due. */
    data class BottomContainer(val bottomClickAction: ActionItemData? = null, val button: ButtonData? = null)
}
