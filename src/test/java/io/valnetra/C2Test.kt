/*
 * Checks several static helpers on c_2 and one on a_2.utils under Robolectric, with the
 * application as context. The helpers cover stepping through a range, styling tag views, painting
 * header icon backgrounds from a header state, and small argument and URI checks. Each test states
 * the result expected from a call, including its edge cases.
 */
package io.valnetra

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.zomato.dining.resPageV2.HeaderConfig
import com.zomato.dining.resPageV2.HeaderState
import com.zomato.sushilib.molecules.tags.TagView
import com.zomato.ui.atomiclib.data.ColorData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class C2Test {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun alignToStepReturnsLastElementReachedAndRejectsZeroStep() {
        // Stepping from 1 by 2 reaches 1, 3, 5, 7, 9; the next value, 11, passes 10, so 9 is
        // expected.
        assertEquals(9, c_2.alignToStep(1, 10, 2))
        // A negative step counts down: 10, 7, 4, 1, -2, -5, -8; the next value, -11, would pass
        // -9, so -8 is expected.
        assertEquals(-8, c_2.alignToStep(10, -9, -3))
        // When the start already lies past the end for the step's direction, the end itself, 5, is
        // expected.
        assertEquals(5, c_2.alignToStep(7, 5, 2))
        // A zero step would never move toward the end, and the call is expected to throw.
        assertThrows(IllegalArgumentException::class.java) { c_2.alignToStep(1, 10, 0) }
    }

    @Test
    fun outlinedTagsFollowTheStateListAndFilledTagsGetWhiteText() {
        val colors = ColorStateList.valueOf(Color.RED)
        val outlined = TagView(context)
        // An outlined tag is expected to take its text colour from the state list and get a
        // GradientDrawable background.
        c_2.applyTagStyle(outlined, 4f, colors, true, true, 0)
        assertEquals(Color.RED, outlined.currentTextColor)
        assertTrue(outlined.background is GradientDrawable)

        val filled = TagView(context)
        c_2.applyTagStyleWithDefaults(filled, 4f, colors, true, Color.BLUE, 4)
        // A filled tag is expected to get white text whatever colour the state list holds.
        assertEquals(Color.WHITE, filled.currentTextColor)
    }

    @Test
    fun headerIconsTakeTheBackgroundOfTheHeaderState() {
        val back = View(context)
        val share = View(context)
        val config = HeaderConfig(HeaderState(ColorData("red")), HeaderState(ColorData("not-a-colour")))
        // True is expected to pick the first header state, whose red becomes the back icon's fill.
        c_2.applyHeaderIconBackground(config, true, context, back, share, null)
        assertEquals(Color.RED, (back.background as GradientDrawable).color!!.defaultColor)
        c_2.applyHeaderIconBackground(config, false, context, back, null, null)
        // False picks the second state; its colour string does not parse, and a fill of 0 is
        // expected.
        assertEquals(0, (back.background as GradientDrawable).color!!.defaultColor)
        share.background = ColorDrawable(Color.GREEN)
        // With no context, the share icon's existing background is expected to stay as it was.
        c_2.applyHeaderIconBackground(config, true, null, null, share, null)
        assertEquals(Color.GREEN, (share.background as ColorDrawable).color)
    }

    @Test
    fun checksAndSmallRules() {
        assertThrows(NullPointerException::class.java) { c_2.checkProvidesNotNull(null) }
        // Index 3 is out of range for a size of 3.
        assertThrows(IndexOutOfBoundsException::class.java) { c_2.checkIndex(3, 3) }
        assertTrue(c_2.isMediaContentUri(Uri.parse("content://media/external/images/1")))
        assertFalse(c_2.isMediaContentUri(Uri.parse("file:///sdcard/a.jpg")))
        assertFalse(c_2.isMediaContentUri(null))
        val first = a_2.utils.v()
        // Each call is expected to return a new LinkedTreeMap rather than a shared one.
        assertTrue(first is LinkedTreeMap<*, *>)
        assertNotSame(first, a_2.utils.v())
    }
}
