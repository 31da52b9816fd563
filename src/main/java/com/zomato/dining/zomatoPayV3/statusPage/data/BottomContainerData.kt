package com.zomato.dining.zomatoPayV3.statusPage.data

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The bottom strip of the dining pay status page: an image that runs its click action.
 */
data class BottomContainerData(val image: ImageData? = null) : Serializable
