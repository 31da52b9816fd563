package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** A header with an animated image and a title. */
data class AnimatedImageTextSnippetDataType1(val image: ImageData? = null, val title: TextData? = null)
