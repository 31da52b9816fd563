package com.zomato.ui.lib.organisms.snippets.imagetext.v3type16

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v3, type 16): its title and the button under it. */
data class V3ImageTextSnippetDataType16(val title: String? = null, val button: ButtonData? = null) : Serializable, UniversalRvData
