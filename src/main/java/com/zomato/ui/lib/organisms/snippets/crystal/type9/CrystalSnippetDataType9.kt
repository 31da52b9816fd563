package com.zomato.ui.lib.organisms.snippets.crystal.type9

import com.zomato.ui.atomiclib.data.image.ImageData

/** A type-9 crystal snippet: the image on its right. */
data class CrystalSnippetDataType9(val rightImageData: ImageData? = null)
