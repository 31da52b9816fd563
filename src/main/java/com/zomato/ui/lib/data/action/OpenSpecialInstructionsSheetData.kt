package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Opens the special-instructions sheet with these texts. */
data class OpenSpecialInstructionsSheetData(
    val headerData: TextData? = null,
    val placeholderTextData: TextData? = null,
    val bottomText: TextData? = null,
    val maxTextLength: Int? = null,
    val postbackParams: String? = null
) : Serializable
