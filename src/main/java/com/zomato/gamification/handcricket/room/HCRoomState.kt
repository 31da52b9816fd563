package com.zomato.gamification.handcricket.room

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * What the hand-cricket room shows: its bottom container's button.
 */
data class HCRoomState(val bottomContainer: BottomContainer? = null) {
    data class BottomContainer(val button: ButtonData? = null)
}
