package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The cart's on-time-or-free promise: its title and the container at its bottom. */
data class OnTimeOrFree(val title: String? = null, val bottomContainer: BottomContainer? = null) : Serializable {
    /** The bottom strip: its text and the button on its right. */
    data class BottomContainer(val title: String? = null, val rightButton: ButtonData? = null) : Serializable
}
