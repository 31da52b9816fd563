/*
 * Builds a solo star rating view in the app theme, with a star count of 3 taken from XML
 * attributes. It checks that a rating lays out the stars ahead of the rating texts, that a new
 * size config resizes the stars without adding more or losing the texts, and that data with
 * neither a value nor a tag hides the view.
 */
package com.zomato.ui.atomiclib.snippets

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SoloStarRatingViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun ratingShowsStarsAheadOfItsTextsSizedByItsConfig() {
        // The star count comes from an attribute set, as if the view were inflated from layout
        // XML.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.starCount, "3").build()
        val view = SoloStarRatingView(context, attrs)
        val rating = ZStarRatingData(value = 4.2, ratingValue = TextData("4.2"), ratingCount = TextData("(120)"),
            iconData = IconData(code = "*"))
        view.setRating(rating)
        assertEquals(View.VISIBLE, view.visibility)
        // Three stars plus one child that holds both texts give four children.
        assertEquals(4, view.childCount)
        (0 until 3).forEach { assertEquals("*", (view.getChildAt(it) as ZIconFontTextView).text.toString()) }
        assertEquals("4.2", view.findViewById<TextView>(R.id.rating_info).text.toString())
        val px400 = context.resources.getDimensionPixelSize(R.dimen.sushi_textsize_300).toFloat()
        // The count text is expected at the sushi_textsize_300 dimension, in pixels.
        assertEquals(px400, view.findViewById<TextView>(R.id.rating_count).textSize)

        // A new size rebuilds the same three stars, not more, and keeps the texts.
        view.setDimenConfig(RATING_DIMEN_TYPES.STAR_RATING_700)
        assertEquals(4, view.childCount)
        val starPx = context.resources.getDimensionPixelSize(R.dimen.star_rating_size_700).toFloat()
        // The first star is resized to the 700 preset's star size.
        assertEquals(starPx, (view.getChildAt(0) as ZIconFontTextView).textSize)
        assertEquals("(120)", view.findViewById<TextView>(R.id.rating_count).text.toString())

        // No value and no tag hides the row.
        view.setRating(ZStarRatingData(ratingValue = TextData("new")))
        assertEquals(View.GONE, view.visibility)
    }
}
