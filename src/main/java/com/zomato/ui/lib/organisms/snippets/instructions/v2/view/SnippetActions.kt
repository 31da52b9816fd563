package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import com.zomato.ui.atomiclib.data.button.ButtonData
import io.valnetra.c_2

/** A snippet whose buttons' taps it handles itself. */
interface SnippetActions {
    fun onButtonClicked(buttonData: ButtonData)

    companion object {
        /** Tracks the tap on [buttonData] and hands the button to [actions]. */
        @JvmStatic
        fun handleButtonClick(actions: SnippetActions, buttonData: ButtonData) {
            c_2.g?.getTrackingProvider()?.trackClick(buttonData)
            actions.onButtonClicked(buttonData)
        }
    }
}
