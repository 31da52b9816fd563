package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.TypedRvData

/**
 * The image-text type-33 snippet's data: its title.
 */
data class ZImageTextSnippetDataType33(val title: String?, override val type: Int = 11) : UniversalRvData, TypedRvData
