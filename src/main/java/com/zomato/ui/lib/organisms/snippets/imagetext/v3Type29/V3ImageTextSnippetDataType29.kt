package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v3, type 29): the container at its foot, with its button. */
data class V3ImageTextSnippetDataType29(val title: String? = null, val bottomContainer: BottomContainer? = null) : Serializable, UniversalRvData {
    data class BottomContainer(val button: ButtonData? = null) : Serializable
}
