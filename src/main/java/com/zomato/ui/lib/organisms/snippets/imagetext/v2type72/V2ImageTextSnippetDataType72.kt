package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** The image-text snippet (v2, type 72): its title and the icon on its right. */
data class V2ImageTextSnippetDataType72(val title: String? = null, val rightIcon: IconData? = null) : Serializable
