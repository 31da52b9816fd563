package com.zomato.library.mediakit.photos.album

/**
 * One album of the photo album list: its name and how many photos it holds.
 */
data class PhotoAlbumItemData(val title: String?, val photoCount: Int)
