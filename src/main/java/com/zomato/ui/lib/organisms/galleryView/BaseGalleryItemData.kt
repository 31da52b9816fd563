package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One page of a gallery: the snippet [type] it is and its data.
 */
data class BaseGalleryItemData(val type: String? = null, val itemData: UniversalRvData? = null) : Serializable
