/*
 * Checks how CartRestaurantViewHolder binds a restaurant: name, subtitle, one child view per
 * rating snippet, and an image whose visibility depends on the url. A blank url or an empty rating
 * list hides those views, and binding null hides the texts as well.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantSnippetData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartRestaurantViewHolderTest {
    /**
     * A HomeActivity serves as the context for inflating the restaurant row.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    /**
     * The holder is shared by the binds below, so each bind must reset the visibility left by the
     * one before.
     */
    private val holder = CartRestaurantViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_cart_restaurant, null))

    @Test
    fun aRestaurantShowsItsNameRatingsAndPictureAndNoneLeavesThemOut() {
        // A full snippet: title, subtitle, two rating snippets and a non-blank image url.
        holder.bind(CartRestaurantData(CartRestaurantSnippetData(
            title = TextData("Punjab Grill"), subtitle = TextData("Connaught Place"),
            ratingSnippets = listOf(RatingSnippetItemData(TextData("4.2 Delivery")), RatingSnippetItemData(TextData("4.0 Dining"))),
            image = ImageData(url = "file:///res.png")
        )))
        assertEquals("Punjab Grill", holder.titleView!!.text.toString())
        assertEquals("Connaught Place", holder.subtitleView!!.text.toString())
        assertEquals(View.VISIBLE, holder.ratingSnippetView!!.visibility)
        // Each rating snippet becomes one child view in order, so child 1 shows "4.0 Dining".
        assertEquals(2, holder.ratingSnippetView!!.childCount)
        assertEquals("4.0 Dining", (holder.ratingSnippetView!!.getChildAt(1) as TextView).text.toString())
        assertEquals(View.VISIBLE, holder.imageView!!.visibility)

        // A blank image url and an empty rating list hide both; no data hides the texts too.
        holder.bind(CartRestaurantData(CartRestaurantSnippetData(title = TextData("Bukhara"), ratingSnippets = emptyList(), image = ImageData(url = " "))))
        assertEquals(View.GONE, holder.imageView!!.visibility)
        assertEquals(View.GONE, holder.ratingSnippetView!!.visibility)
        // Binding null is allowed and hides the title.
        holder.bind(null)
        assertEquals(View.GONE, holder.titleView!!.visibility)
    }
}
