package com.zomato.ui.lib.data.textfield

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/** A text field of a form. */
data class TextFieldData(val id: String? = null) : Serializable {
    var layoutConfigData: LayoutConfigData? = null
}
