package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v3, type 13): its title and its button. */
data class V3ImageTextSnippetDataType13(val title: String? = null, val button: ButtonData? = null) : Serializable, UniversalRvData
