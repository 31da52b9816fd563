package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A type-79 image and text row, named by its [id]. */
data class V2ImageTextSnippetType79Data(override val id: String? = null, val title: String? = null) : UniversalRvData, IdentifiableData
