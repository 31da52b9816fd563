package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What the top snippet shows in one [state]: a text, an image, a grid of snippets and a bottom bar.
 */
data class TopSnippetStateData(
    val state: TopSnippetState? = null,
    val topText: TextData? = null,
    val topImage: ImageData? = null,
    val items: List<TextData>? = null,
    val bottomContainerData: TopSnippetBottomContainerData? = null,
    val topSnippetVisibilityConfig: TopSnippetVisibilityConfig? = null
) : Serializable
