package com.zomato.library.mediakit.photos.photos.view

import com.zomato.android.zmediakit.photos.photos.model.Photo

/** The photos a gallery row shows. */
data class ZGalleryPhotoRowData(val photos: ArrayList<Photo>)
