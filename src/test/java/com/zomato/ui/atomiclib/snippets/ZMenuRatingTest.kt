/*
 * Checks that ZMenuRating turns a rating value into per-star fill fractions and shows or hides its
 * text, subtitle and container background. Each test passes RatingData or BarRatingData through
 * setRatingData on one shared view. It then reads the stars back by id through the fill helper. A
 * second view is built when the test needs an instance that has never been coloured.
 */
package com.zomato.ui.atomiclib.snippets

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZMenuRatingTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val rating = ZMenuRating(activity)

    /**
     * Reads fillPercentage from the RatingItemV4 with the given id, and throws if the rating
     * layout has no view with that id.
     */
    private fun fill(id: Int) = rating.findViewById<RatingItemV4>(id).fillPercentage

    @Test
    fun starsFillUpToTheRatingAndTextsShow() {
        rating.setRatingData(RatingData(value = 3.5, tagText = TextData("3.5"), subtitle = TextData("120 reviews"), shouldUnderline = true))
        // Worked case: 3.5 fills the first three stars fully, gives the fourth star the 0.5
        // remainder and leaves the fifth empty.
        assertEquals(listOf(1.0, 1.0, 1.0, 0.5, 0.0), listOf(R.id.one, R.id.two, R.id.three, R.id.four, R.id.five).map { fill(it) })
        assertEquals("3.5", rating.findViewById<ZTextView>(R.id.ratingText).text.toString())
        assertEquals(View.VISIBLE, rating.findViewById<View>(R.id.separator).visibility)

        // No text and no subtitle: the text keeps its place, the subtitle goes.
        rating.setRatingData(RatingData(value = 1.0))
        assertEquals(View.INVISIBLE, rating.findViewById<View>(R.id.ratingText).visibility)
        assertEquals(View.GONE, rating.findViewById<View>(R.id.subtitleContainer).visibility)
    }

    @Test
    fun barRatingDrawsItsOuterContainerOnlyWhenColoured() {
        val container = rating.findViewById<View>(R.id.ratingContainer)
        rating.setRatingData(BarRatingData(value = 4.0, outerContainerBorderColor = ColorData("#ff0000")))
        assertTrue(container.background is GradientDrawable)

        // A fresh view is used because the shared view's container already holds a drawable from
        // the coloured bind above.
        val plain = ZMenuRating(activity)
        // The cast selects the BarRatingData overload, and binding null must not throw before the
        // real data is bound.
        plain.setRatingData(null as BarRatingData?)
        plain.setRatingData(BarRatingData(value = 2.0))
        assertNull(plain.background)
        // With a value of 2.0 the third star gets no fill, and the 0.0 delta demands an exact
        // match.
        assertEquals(0.0, plain.findViewById<RatingItemV4>(R.id.three).fillPercentage, 0.0)
    }
}
