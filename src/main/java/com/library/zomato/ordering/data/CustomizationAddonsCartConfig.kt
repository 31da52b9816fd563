package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The mini cart's settings in a dish's customisation: the button on its right. */
class CustomizationAddonsCartConfig(val rightButtonData: ButtonData? = null)
