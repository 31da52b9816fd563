package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v3, type 10): the container on its right, which may hold a button. */
data class V3ImageTextSnippetDataType10(val rightContainerData: RightContainerData? = null) : Serializable, UniversalRvData {
    data class RightContainerData(private val buttonData: ButtonData? = null) : Serializable {
        fun button(): ButtonData? = buttonData
    }
}
