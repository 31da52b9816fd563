package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.experiences.DiningClickListener

/** A review post shown on the restaurant page; a tap opens the post. */
class ResPostSnippetVH(itemView: View, val interaction: ResPageCallback) : RecyclerView.ViewHolder(itemView) {
    fun bind(postKey: String) {
        itemView.setOnClickListener(DiningClickListener(17, this, postKey))
    }
}
