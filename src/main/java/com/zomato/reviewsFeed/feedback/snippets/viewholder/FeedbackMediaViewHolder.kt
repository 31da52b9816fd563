/*
 * Holds a feedback form's photo row. Clicks on the add-photos container go to a ClickDispatcher
 * built from this holder, and [Listener] is declared to take the photo list, extras and button
 * data.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackMediaSnippetData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A feedback form's photos; its add-photos container opens the picker through [listener]. */
class FeedbackMediaViewHolder(itemView: View, val addPhotoContainer: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onAddPhotosClicked(photos: ArrayList<Photo>, extraData: Serializable, buttonData: ButtonData?)
    }

    /**
     * Null until a bind sets it.
     */
    var data: FeedbackMediaSnippetData? = null

    init {
        // Registered once at construction, so the same dispatcher serves every later bind of this
        // holder.
        addPhotoContainer.setOnClickListener(ClickDispatcher(this, 22))
    }
}
