package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** The restaurant page's row that shows how far a photo upload has gone. */
class UploadProgressViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener

    /** An upload's [state] (such as in progress, failed or done). */
    data class UploadProgressData(val state: Int)

    var uploadProgressData: UploadProgressData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 16))
    }
}
