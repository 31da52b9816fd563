package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.widget.ImageView
import com.application.zomato.R

/**
 * The location list's image row, a plain placeholder shape (no image is fetched here).
 */
class ImageItemView(context: Context) : ImageView(context) {
    init {
        setBackgroundResource(R.color.sushi_indigo_050)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    }
}
