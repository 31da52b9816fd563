package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The footer shown over the keyboard: its second button.
 */
data class KeyboardFooterData(val button2Data: ButtonData? = null)
