package com.zomato.android.zmediakit.photos.photos.model

/** Where a photo selection started. */
enum class SelectMediaSource { EXTERNAL_PHOTO_SHARE, PHOTO_UPLOAD, WRITE_REVIEW }
