package com.zomato.ui.atomiclib.data.action

import com.zomato.ui.atomiclib.data.image.ImageData

/** The data of an action that shows [imageData] enlarged. */
data class ImagePreviewActionData(val imageData: ImageData?) : ActionData
