/*
 * Gives every item the same nano spacing on all four sides, so neighbouring items sit two spacings
 * apart and the list's outer edge one.
 */
package com.application.zomato.newRestaurant.uiHelpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R

/** Spaces the restaurant page's grid items apart. */
class ResMenuActivityItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = view.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
