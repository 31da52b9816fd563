/*
 * Builds one image per rating choice. [setData] clears and refills the row, so a change of
 * selection only shows once it is called again with the updated items.
 */
package com.zomato.chatsdk.views

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.ui.atomiclib.utils.ViewUtils

/** The chat's feedback rating: a row of choices, one image each; a tapped choice is selected while rating is enabled. */
class FeedbackRateView(context: Context, val listener: Listener?) : LinearLayout(context) {
    interface Listener {
        fun onRatingSelected(item: FeedbackRatingViewData)
    }

    var isRatingEnabled = true
    var ratingItems: List<FeedbackRatingViewData>? = null

    fun setData(items: List<FeedbackRatingViewData>) {
        // Kept for later reads; an empty list leaves the row empty.
        ratingItems = items
        removeAllViews()
        items.forEach { item ->
            addView(ImageView(context).apply {
                // Each item has two images, and its selected flag picks which one is shown.
                ViewUtils.setImageData(this, if (item.selected) item.selectedData else item.unSelectedData)
                setOnClickListener(CartItemClickListener(25, this@FeedbackRateView, item))
            })
        }
    }
}
