package com.zomato.crystal.view.snippets.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.appicon.ActionClickListener
import com.zomato.crystal.viewmodel.CrystalViewModelBase
import com.zomato.ui.atomiclib.snippets.StarRatingView
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RatingData

/**
 * The crystal page's dish rating row: the dish, the stars (a tap on one submits that many through
 * [interactionHandler]), the rating given (a tap on it clears the rating) and the subtitle under
 * it; a cleared row is redrawn through [interactionHandler].
 */
class CrystalDishRatingVH(itemView: LinearLayout, val interactionHandler: CrystalViewModelBase) : RecyclerView.ViewHolder(itemView) {
    val titleView = TextView(itemView.context).also { itemView.addView(it) }
    val ratingBar = StarRatingView(itemView.context).also { itemView.addView(it) }
    val ratingView = TextView(itemView.context).also { itemView.addView(it) }
    val subtitleView = TextView(itemView.context).also { itemView.addView(it) }

    fun bind(data: DishRatingSnippetData) {
        titleView.text = data.title
        val value = data.rating?.value ?: 0
        ratingBar.setRating(value)
        ratingBar.starItems.forEachIndexed { index, star ->
            star.setOnClickListener {
                data.rating = RatingData(index + 1)
                interactionHandler.onDishRatingSubmitted(data)
            }
        }
        val rated = value > 0
        ratingView.text = value.toString()
        ratingView.visibility = if (rated) View.VISIBLE else View.GONE
        subtitleView.text = data.subtitle
        subtitleView.visibility = if (rated) View.VISIBLE else View.GONE
        ratingView.setOnClickListener(ActionClickListener(itemView, this, data, false))
    }
}
