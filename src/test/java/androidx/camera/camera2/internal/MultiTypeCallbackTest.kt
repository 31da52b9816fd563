/*
 * Robolectric tests that rebuild Cue, MediaItem.a_2 and DefaultTrackSelector.c_2 objects from
 * Bundles through MultiTypeCallback, check its list test, and call its static colour-blend and
 * first-error helpers. Each MultiTypeCallback is built with a plain int and then used for one
 * call. Each test builds its input by hand and checks either the returned object or the thrown
 * exception, and the tests share no state.
 */
package androidx.camera.camera2.internal

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class MultiTypeCallbackTest {
    @Test
    fun aSavedCueComesBackWithItsPairsOnlyWhenBothHalvesWereSaved() {
        // The bundle holds some complete pairs and two half-pairs: a float under Cue.C with no
        // matching type key, and a colour under Cue.F with no flag under Cue.G. One decode
        // therefore shows which values are kept and which are dropped.
        val bundle = Bundle().apply {
            putCharSequence(Cue.s, "Order ready")
            putFloat(Cue.w, 0.5f)
            putInt(Cue.x, 1)
            putFloat(Cue.C, 12f)
            putInt(Cue.F, 0xFF00FF00.toInt())
        }
        // A new MultiTypeCallback is built for each decode, and the result is cast, so a decode
        // that returns another type fails the test with a ClassCastException.
        val cue = MultiTypeCallback(8).fromBundle(bundle) as Cue
        assertEquals("Order ready", cue.text)
        assertEquals(0.5f, cue.line)
        assertEquals(1, cue.lineType)
        // The text size came without its type, so neither is taken.
        assertEquals(Cue.UNSET, cue.textSize)
        // A window colour without the "set" flag is not marked set.
        assertEquals(0xFF00FF00.toInt(), cue.windowColor)
        assertFalse(cue.windowColorSet)

        // Only the boolean under Cue.G is added to the same bundle. Decoding again then sets
        // windowColorSet, so that flag alone decides it.
        bundle.putBoolean(Cue.G, true)
        assertTrue((MultiTypeCallback(8).fromBundle(bundle) as Cue).windowColorSet)
    }

    @Test
    fun adsAndTrackChoicesComeBackFromTheirBundles() {
        val uri = Uri.parse("https://ads.example/tag")
        // The Uri stored under MediaItem.a_2.b comes back unchanged as field a of the rebuilt
        // object.
        val ads = MultiTypeCallback(6).fromBundle(Bundle().apply { putParcelable(MediaItem.a_2.b, uri) })
        assertEquals(uri, (ads as MediaItem.a_2).a)

        // Two ints and an int array are saved, but only fields a and b of the result are checked.
        val saved = Bundle().apply {
            putInt(DefaultTrackSelector.c_2.d, 2)
            putIntArray(DefaultTrackSelector.c_2.e, intArrayOf(0, 3))
            putInt(DefaultTrackSelector.c_2.f, 1)
        }
        val choice = MultiTypeCallback(0).fromBundle(saved) as DefaultTrackSelector.c_2
        assertEquals(2, choice.a)
        assertArrayEquals(intArrayOf(0, 3), choice.b)

        // With the key c_2.d removed, the decode throws IllegalArgumentException rather than using
        // a default, so that key is required.
        saved.remove(DefaultTrackSelector.c_2.d)
        assertThrows(IllegalArgumentException::class.java) { MultiTypeCallback(0).fromBundle(saved) }
    }

    @Test
    fun listsColoursAndFirstErrorsFollowTheirRules() {
        // A list whose second element is Boolean true yields true, but the String "true" yields
        // false. The check goes by the element's type, not its text.
        assertEquals(true, MultiTypeCallback(1).apply(listOf(false, true)))
        assertEquals(false, MultiTypeCallback(1).apply(listOf("true")))

        // Worked example: -1 is 0xFFFFFFFF. Halfway between it and 0xFF000000, each colour channel
        // goes from 255 and 0 to 0x7F, which is 127, while alpha stays at 0xFF.
        val grey = MultiTypeCallback.evaluateColor(-1, ArgbEvaluator(), 0.5f, 0xFF000000.toInt(), "no colour")
        assertEquals(0xFF7F7F7F.toInt(), grey)
        // A null end colour does not blend. It throws NullPointerException whose message is the
        // text passed as the last argument.
        val missing = assertThrows(NullPointerException::class.java) {
            MultiTypeCallback.evaluateColor(-1, ArgbEvaluator(), 0.5f, null, "no colour")
        }
        assertEquals("no colour", missing.message)

        val first = IllegalStateException("first")
        val reference = AtomicReference<RuntimeException?>()
        MultiTypeCallback.setIfNull(reference, first)
        // The second call finds the reference already set and leaves it alone, so the first
        // exception stored is the one kept.
        MultiTypeCallback.setIfNull(reference, IllegalStateException("second"))
        assertSame(first, reference.get())
    }
}
