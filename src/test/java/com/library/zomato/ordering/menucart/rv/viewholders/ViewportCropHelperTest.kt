/*
 * Tests four static helpers on ViewportCropHelper that do not depend on one another. They cover
 * building a Huffman lookup table from code lengths, keeping only the letters of a string in upper
 * case, finding an activity behind nested context wrappers, and posting an event that a subscriber
 * on the shared EventBus receives after the main looper runs.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import androidx.lifecycle.Observer
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewportCropHelperTest {

    @Test
    fun huffmanTableFillsRootSlotsByCodeLengthAndOneSymbolFillsAll() {
        // Three symbols with code lengths 1, 2 and 2 fill a four-slot table. The expected contents
        // are compared as whole ints.
        val table = IntArray(4)
        ViewportCropHelper.buildHuffmanTable(0, 2, 3, table, intArrayOf(1, 2, 2))
        assertArrayEquals(intArrayOf(0x10000, 0x20001, 0x10000, 0x20002), table)

        val single = IntArray(4)
        // Only the middle symbol has a nonzero length, so every slot is expected to hold the same
        // entry.
        ViewportCropHelper.buildHuffmanTable(0, 2, 3, single, intArrayOf(0, 3, 0))
        assertArrayEquals(intArrayOf(1, 1, 1, 1), single)
    }

    @Test
    fun lettersAreKeptUpperCasedAndActivityIsFoundThroughWrappers() {
        // Digits and punctuation are dropped and the letters are upper-cased, so "a-1b" becomes
        // "AB". A null input gives null.
        assertEquals("AB", ViewportCropHelper.toLettersOnlyUpperCase("a-1b"))
        assertNull(ViewportCropHelper.toLettersOnlyUpperCase(null))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // getActivity unwraps ContextWrapper layers until it reaches the activity. The application
        // context has no activity behind it and yields null.
        assertSame(activity, ViewportCropHelper.getActivity(ContextWrapper(ContextWrapper(activity))))
        assertNull(ViewportCropHelper.getActivity(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun postedEventReachesTheKeysSubscriber() {
        // A new anonymous key means the only subscriber for it is the one added here.
        val key = object : EventKey {}
        val received = mutableListOf<Any?>()
        EventBus.subscribe(key, Observer { received.add((it as BusEvent).payload) })
        ViewportCropHelper.postEvent(key, "cart")
        // Delivery goes through the main looper, so nothing is received until it is drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("cart"), received)
    }
}
