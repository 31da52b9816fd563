package com.zomato.gamification.handcricket.room

import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * What the hand-cricket room shows: its bottom container's button.
 */
data class HCRoomState(val bottomContainer: BottomContainer? = null, val centerContainer: CenterContainer? = null) {
    data class BottomContainer(val button: ButtonData? = null)

    /** The room's code in the centre, and the action a tap on it takes (such as sharing it). */
    data class CenterContainer(val codeContainer: CodeContainer? = null, val buttonContainer1: ButtonContainer? = null)

    /** The room's two game buttons: the main one (as it shows while enabled) and the other. */
    data class ButtonContainer(val enabledButton: GameButtonDataType1? = null, val secondaryButton: GameButtonDataType1? = null)

    data class CodeContainer(val code: String? = null, val clickAction: ActionItemData? = null)
}
