package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The footer shown over the keyboard: its two buttons.
 */
data class KeyboardFooterData(val button2Data: ButtonData? = null, val button1Data: ButtonData? = null)
