package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** The container at the foot of the search page: its gradient, top image, title and button. */
data class SearchBottomContainer(
    val button: ButtonData? = null,
    val bgGradient: GradientColorData? = null,
    val topImage: ImageData? = null,
    val title: TextData? = null
)
