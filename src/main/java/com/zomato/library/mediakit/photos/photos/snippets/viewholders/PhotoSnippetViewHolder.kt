package com.zomato.library.mediakit.photos.photos.snippets.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

/** A photo of a restaurant's gallery; a tap tells [interactionListener] which photo, at which place. */
class PhotoSnippetViewHolder(itemView: View, val interactionListener: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onPhotoClicked(photo: ZPhotoDetails, position: Int)
    }

    var photo: ZPhotoDetails? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 11))
    }

    fun bind(photo: ZPhotoDetails?) {
        this.photo = photo
    }
}
