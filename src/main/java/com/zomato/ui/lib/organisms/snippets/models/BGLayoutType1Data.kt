package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.image.ImageData

/** A type-1 background layout of a horizontal list: an image behind it. */
class BGLayoutType1Data(val bgImage: ImageData? = null)
