package com.zomato.ui.lib.organisms.snippets.crystal.type9

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A type-9 crystal snippet: the image on its right. */
data class CrystalSnippetDataType9(val rightImageData: ImageData? = null) : UniversalRvData
