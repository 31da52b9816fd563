package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v2, type 58): the container at its foot, which holds a button. */
data class V2ImageTextSnippetDataType58(val bottomContainer: BottomContainer? = null) : Serializable {
    data class BottomContainer(val buttonData: ButtonData? = null) : Serializable
}
