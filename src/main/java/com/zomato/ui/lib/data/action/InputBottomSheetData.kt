package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A text input sheet's content: the button under the box. */
class InputBottomSheetData(val bottomButton: ButtonData? = null) : Serializable
