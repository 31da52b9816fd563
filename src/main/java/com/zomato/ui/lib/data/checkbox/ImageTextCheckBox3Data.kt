package com.zomato.ui.lib.data.checkbox

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row with an image, a title and a check box. */
data class ImageTextCheckBox3Data(
    override val id: String? = null,
    val title: TextData? = null,
    override val checkBoxData: Any? = null
) : UniversalRvData, CheckableSnippetData
