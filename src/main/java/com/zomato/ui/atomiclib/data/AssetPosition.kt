package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** An asset of a game snippet: its image, its place in the row and what a tap on it does. */
data class AssetPosition(val image: ImageData? = null, val position: Int? = null, val clickAction: ActionItemData? = null) : Serializable
