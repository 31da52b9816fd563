package com.zomato.dining.zomatoPayV3.statusPage.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The bottom strip of the dining pay status page: an image and a button that run their click actions.
 */
data class BottomContainerData(val image: ImageData? = null, val bottomButtonContainer: ButtonData? = null) : Serializable
