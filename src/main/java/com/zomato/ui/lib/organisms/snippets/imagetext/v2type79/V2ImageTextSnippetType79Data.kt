package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** An image-and-text snippet of an order's timeline, known by [id]. */
data class V2ImageTextSnippetType79Data(override val id: String? = null, val title: TextData? = null) : UniversalRvData, IdentifiableData, Serializable
