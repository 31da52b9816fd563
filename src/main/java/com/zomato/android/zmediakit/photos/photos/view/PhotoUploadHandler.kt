package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity

/** Hands the picked media on from [activity], the picker screen. */
class PhotoUploadHandler(val activity: Activity)
