package com.application.zomato.user.drawer.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** An image of the drawer, what a tap on it does, and whether a separator goes above it. */
class DrawerImageData(
    val image: ImageData? = null,
    val clickAction: ActionItemData? = null,
    val aspectRatio: Float? = null,
    val showSeparator: Boolean? = null
) : Serializable
