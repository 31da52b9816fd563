package com.application.zomato.data

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** A click action's data asking that the user's profile picture become [image]. */
data class UpdateProfileActionData(val image: ImageData? = null) : Serializable
