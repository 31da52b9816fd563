package com.zomato.ui.lib.data.textfield

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A text field of a form, with the hint it shows while empty. */
data class TextFieldData(val id: String? = null, val placeholder: TextData? = null) : Serializable, UniversalRvData {
    var layoutConfigData: LayoutConfigData? = null
}
