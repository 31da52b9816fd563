package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An alert the backend asks for: its neutral, positive and negative buttons, with the image, title
 * and subtitle shown above them.
 */
open class AlertData(
    val neutralAction: ButtonData? = null,
    val positiveAction: ButtonData? = null,
    val negativeAction: ButtonData? = null,
    var image: ImageData? = null,
    var title: TextData? = null,
    var subtitle1: TextData? = null
) : Serializable
