package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v2, type 65): its top container, which holds a button. */
data class V2ImageTextSnippetDataType65(val topContainer: TopContainer? = null) : Serializable {
    data class TopContainer(val title: String? = null, val button: ButtonData? = null) : Serializable
}
