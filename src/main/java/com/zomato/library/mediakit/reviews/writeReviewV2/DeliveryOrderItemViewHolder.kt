package com.zomato.library.mediakit.reviews.writeReviewV2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemData

/** A delivered order of the write-review page; a tap on one with a rating tab goes to [interaction]. */
class DeliveryOrderItemViewHolder(val view: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(view) {
    interface Interaction {
        fun onDeliveryOrderItemClicked(data: DeliveryOrderItemData)
    }

    fun bind(data: DeliveryOrderItemData) {
        view.text = data.title
        view.setOnClickListener(DiningClickListener(12, data, this))
    }
}
