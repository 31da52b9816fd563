/*
 * Robolectric tests of c0. Its instance method a rebuilds subtitle and rating objects from
 * Bundles, and d picks a DRM object by scheme. Its static helpers convert text sizes with a fixed
 * density object and read string resources. Each test uses a fresh c0 built with an int, and the
 * density object is shared but never changes.
 */
package androidx.camera.core.impl

import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.unit.a_2
import androidx.compose.ui.unit.c_2
import androidx.compose.ui.unit.m
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DummyExoMediaDrm
import com.application.zomato.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class C0Test {
    /**
     * Fixed values, density 2 and v0 1.5, make every conversion below an exact number.
     */
    private val density = object : c_2 {
        override val density = 2f

        override fun v0() = 1.5f
    }

    @Test
    fun subtitlesAndRatingsComeBackFromTheirBundles() {
        val uri = Uri.parse("https://media.example/subs.vtt")
        val saved = Bundle().apply {
            putParcelable(MediaItem.f_2.h, uri)
            putString(MediaItem.f_2.j, "en")
            putInt(MediaItem.f_2.k, 1)
        }
        // Field b was never saved, so it comes back null. The other three fields match the saved
        // keys.
        val subtitle = c0(7).a(saved) as MediaItem.f_2
        assertEquals(uri, subtitle.a)
        assertEquals("en", subtitle.c)
        assertEquals(1, subtitle.d)
        assertNull(subtitle.b)

        val heart = c0(0).a(Bundle().apply {
            // A rating-type int of 0 with both flags true rebuilds a HeartRating that is rated and
            // hearted.
            putInt(androidx.media3.common.p.a, 0)
            putBoolean("rating_rated", true)
            putBoolean("rating_heart", true)
        }) as HeartRating
        assertTrue(heart.rated && heart.heart)

        val unknown = assertThrows(IllegalArgumentException::class.java) { c0(0).a(Bundle()) }
        // An empty bundle has no rating type. The message shows -1 as the type it read.
        assertEquals("Unknown RatingType: -1", unknown.message)
    }

    @Test
    fun textSizesConvertOnlyFromSp() {
        val fourteenSp = a_2.g(m.c, 14f)
        // Worked example: 14 sp × 2 × 1.5 gives 42 px.
        assertEquals(42f, c0.spToPx(density, fourteenSp))
        assertEquals(a_2.g(m.c, 28f), c0.toTextUnit(42f, density))
        // A unit type other than the one built from m.c makes spToPx throw IllegalStateException
        // rather than convert.
        assertThrows(IllegalStateException::class.java) { c0.spToPx(density, a_2.g(0x200000000L, 14f)) }
    }

    @Test
    fun anUnknownDrmSchemeFallsBackToTheDummyAndChatTextsComeFromTheApp() {
        // A UUID that matches no known scheme yields a DummyExoMediaDrm rather than an exception.
        assertTrue(c0(0).d(UUID(1L, 2L)) is DummyExoMediaDrm)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.app_name),
            c0.getStringResource(R.string.app_name, "app_name")
        )
    }
}
