package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity

/** Leaves the photos grid through its [activity]. */
class PhotosNavigator(val activity: Activity)
