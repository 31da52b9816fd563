package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v2, type 14): its tag and its button, each with its own action. */
data class V2ImageTextSnippetDataType14(val tagData: IconData? = null, val button: ButtonData? = null) : Serializable
