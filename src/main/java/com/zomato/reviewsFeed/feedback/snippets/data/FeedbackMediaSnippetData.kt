package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The photos of a feedback form, its add-photos button and the extras the picker gets. */
data class FeedbackMediaSnippetData(
    val selectedPhotoList: List<Photo> = emptyList(),
    val extraData: Any? = null,
    val addPhotosBtnData: ButtonData? = null
) : Serializable
