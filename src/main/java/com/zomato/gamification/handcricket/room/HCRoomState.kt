package com.zomato.gamification.handcricket.room

import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * What the hand-cricket room shows: its bottom container's button.
 */
data class HCRoomState(val bottomContainer: BottomContainer? = null, val centerContainer: CenterContainer? = null) : Serializable {
    data class BottomContainer(val button: ButtonData? = null) : Serializable

    /** The room's code in the centre, and the action a tap on it takes (such as sharing it). */
    data class CenterContainer(val codeContainer: CodeContainer? = null, val buttonContainer1: ButtonContainer? = null) : Serializable

    /** The room's two game buttons: the main one (as it shows while enabled) and the other. */
    data class ButtonContainer(val enabledButton: GameButtonDataType1? = null, val secondaryButton: GameButtonDataType1? = null) : Serializable

    data class CodeContainer(val code: String? = null, val clickAction: ActionItemData? = null) : Serializable
}
