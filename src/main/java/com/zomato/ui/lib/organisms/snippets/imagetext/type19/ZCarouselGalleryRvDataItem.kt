package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import java.io.Serializable

/** One page of a gallery carousel: its snippet [type] and data. */
data class ZCarouselGalleryRvDataItem(val type: String, val data: Any?) : Serializable
