package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v2, type 13): its id and the button on its right. */
data class V2ImageTextSnippetDataType13(val id: String? = null, val rightButton: ButtonData? = null) : Serializable
