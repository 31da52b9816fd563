package com.zomato.ui.atomiclib.data.image

import java.io.Serializable

data class ImageData(val url: String? = null) : Serializable
