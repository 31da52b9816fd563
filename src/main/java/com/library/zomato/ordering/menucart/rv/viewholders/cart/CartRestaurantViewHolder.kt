/*
 * Binds a restaurant header in the cart: title, subtitle, optional rating snippets and optional
 * image. Every view lookup is nullable, so a layout missing one of these ids simply skips it. Null
 * data or missing fields leave the texts empty and hide the rating and image views rather than
 * showing stale content.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

class CartRestaurantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val imageView: ImageView? = itemView.findViewById(R.id.image)
    val titleView : ZTextView? = itemView.findViewById(R.id.title)
    val subtitleView : ZTextView? = itemView.findViewById(R.id.subtitle)
    val ratingSnippetView : RatingSnippetItem? = itemView.findViewById(R.id.ratingSnippet)

    fun bind(data: CartRestaurantData?){
        // With null data, a null title is passed, which clears the view rather than keeping old
        // text.
        ViewUtils2.setTextData(
                titleView, ZTextData.create(23, data?.data?.title))
        ViewUtils2.setTextData(
                subtitleView, ZTextData.create(12, data?.data?.subtitle))
        // isNullOrEmpty() == false holds only for a non-null, non-empty list; null data gives null
        // == false, so the snippet view is hidden.
        if(data?.data?.ratingSnippets?.isNullOrEmpty() == false){
            ratingSnippetView?.setRatingSnippets(null, data?.data?.ratingSnippets)

            ratingSnippetView?.visibility = View.VISIBLE
        } else {
            ratingSnippetView?.visibility = View.GONE
        }

        // Same pattern: a null or blank URL hides the image, and only a non-blank one is loaded.
        if (data?.data?.image?.url?.isBlank() == false) {
            ZImageLoader.loadImage(imageView,
                    null, data?.data?.image?.url, data?.data?.image?.crossFadeConfig?.toImageLoaderCrossFadeConfig())
            imageView?.visibility = View.VISIBLE
        } else {
            imageView?.visibility = View.GONE
        }
    }

}
