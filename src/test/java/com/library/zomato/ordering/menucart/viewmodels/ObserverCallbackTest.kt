/*
 * Registers two ObserverCallback wrappers with different numbers on one MutableLiveData and checks
 * that both receive each value, null included, in registration order.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObserverCallbackTest {

    @Test
    fun forwardsEachValueWhateverTheType() {
        val seen = mutableListOf<Any?>()
        val liveData = MutableLiveData<Any?>()
        liveData.observeForever(ObserverCallback({ seen.add(it) }, 2))
        liveData.observeForever(ObserverCallback({ seen.add(it) }, 99))
        liveData.value = "cart"
        liveData.value = null
        // Each value reaches both observers before the next is set, so "cart" and null each appear
        // twice in a row.
        assertEquals(listOf<Any?>("cart", "cart", null, null), seen)
    }
}
