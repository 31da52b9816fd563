/*
 * Checks, under Robolectric, that the values returned by N.i and O.i report back the type mask,
 * duration and bottom insets they were given, read through the platform's own accessors.
 */
package androidx.compose.foundation.layout

import android.graphics.Insets
import android.view.WindowInsets
import android.view.animation.LinearInterpolator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsetWrappersTest {
    @Test
    fun animationAndBoundsKeepWhatTheyAreGiven() {
        val animation = N.i(WindowInsets.Type.ime(), LinearInterpolator(), 250L)
        assertEquals(WindowInsets.Type.ime(), animation.typeMask)
        assertEquals(250L, animation.durationMillis)
        // Only the bottom side is non-zero in either inset, so bottom is the only side read back.
        val bounds = O.i(Insets.of(0, 0, 0, 10), Insets.of(0, 0, 0, 300))
        assertEquals(10, bounds.lowerBound.bottom)
        assertEquals(300, bounds.upperBound.bottom)
    }
}
