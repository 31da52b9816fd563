package com.zomato.reviewsFeed.feedback.data

import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.io.Serializable

/** A tap on the feedback page's add-photos: the photos chosen so far and the page's extra data. */
data class PhotoClickEventData(val list: ArrayList<Photo>?, val extraData: Serializable?)
