package com.zomato.ui.lib.organisms.snippets.imagetext.v2type56

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v2, type 56): its title and its button. */
data class V2ImageTextSnippetDataType56(val title: String? = null, val button: ButtonData? = null) : Serializable
