/*
 * Checks the five-star rating view. A rating value fills the stars by its whole and fractional
 * parts, each star is sized by the tag size preset plus a spacing and coloured from the data, and
 * the tag and subtitle texts are shown. Null data leaves the previous stars as they were, while
 * data with no value and empty texts empties every star and hides the text and subtitle views.
 */
package com.zomato.ui.atomiclib.snippets

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StarRatingViewTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun px(dimen: Int) = activity.resources.getDimensionPixelSize(dimen)

    @Test
    fun ratingFillsItsStarsInItsSizeAndColoursAndShowsItsTexts() {
        val view = StarRatingView(activity)
        view.setRatingData(
            RatingData(
                value = 3.4, tagText = TextData("3.4"), subtitle = TextData("120 reviews"), shouldUnderline = true,
                tagSize = RATING_DIMEN_TYPES.SIZE_200, tagColorData = ColorData("#00AA00"), starUnfilledColor = ColorData("#333333")
            )
        )
        // 3.4 fills three stars fully, the fourth to 0.4 and the fifth not at all; rounding to one
        // decimal removes the floating-point error in 0.4.
        assertEquals(listOf(1.0, 1.0, 1.0, 0.4, 0.0), view.starItems.map { Math.round(it.fillFraction * 10) / 10.0 })
        val star = view.starItems[3]
        // The width is the 200 preset's star size plus the nano spacing.
        assertEquals(px(R.dimen.star_rating_size_200) + px(R.dimen.sushi_spacing_nano), star.layoutParams.width)
        assertEquals(Color.parseColor("#00AA00"), star.filledColor)
        assertEquals(Color.parseColor("#333333"), star.starUnfilledColor)
        assertEquals("3.4", view.findViewById<ZTextView>(R.id.ratingText).text.toString())
        assertEquals("120 reviews", view.findViewById<ZTextView>(R.id.ratingSubtitle).text.toString())
        // The separator is shown for this data, which has a tag, a subtitle and underlining set.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.separator).visibility)
    }

    @Test
    fun missingRatingPartsHideTheirViewsAndNoDataChangesNothing() {
        val view = StarRatingView(activity)
        view.setRatingData(RatingData(value = 5.0, tagText = TextData("5")))
        view.setRatingData(null)
        // Null after a 5.0 rating keeps all five stars full.
        assertEquals(listOf(1.0, 1.0, 1.0, 1.0, 1.0), view.starItems.map { it.fillFraction })

        view.setRatingData(RatingData(tagText = TextData(""), subtitle = TextData("")))
        // With no value every star is empty, and empty strings count as no text, so their views
        // are hidden.
        assertEquals(listOf(0.0, 0.0, 0.0, 0.0, 0.0), view.starItems.map { it.fillFraction })
        assertEquals(View.GONE, view.findViewById<View>(R.id.ratingText).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.subtitleContainer).visibility)
        // The default size is the 100 preset's.
        assertEquals(px(R.dimen.star_rating_size_100) + px(R.dimen.sushi_spacing_nano), view.starItems[0].layoutParams.width)
    }
}
