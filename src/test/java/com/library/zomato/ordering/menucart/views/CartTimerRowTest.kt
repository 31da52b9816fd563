/*
 * Checks that a type-3 timer snippet placed in the cart's update data is drawn as the second row,
 * after the text snippet. It also checks that running a TaggedRunnable tagged 5 against that timer
 * marks both the data and the drawn row as succeeded.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Looper
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartTimerRowTest {
    @Test
    fun theCartDrawsItsTimerRowAndKindFiveMarksItSucceeded() {
        val fragment = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get().getCartFragment()!!
        val timer = TimerSnippetDataType3("Offer ends soon")
        fragment.getViewModel().updateCartData.value =
            CartFragmentViewModel.UpdateCartData(listOf(TextSnippetData(TextData("Dal")), timer))
        // Refreshing and idling binds the new list, so position 1 has a view holder to read.
        fragment.refreshCart()
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.getRecyclerView()
        // Looked up again on each call, since the row may be rebound after the runnable runs.
        fun row() = list.findViewHolderForAdapterPosition(1)!!.itemView as ZTextView
        assertEquals("Offer ends soon", row().text.toString())
        assertFalse(row().isActivated)

        // Run directly on the test thread; the idle after it lets any redraw it queued reach the
        // row.
        TaggedRunnable(5, fragment, timer).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row().isActivated)
        assertTrue(timer.isSuccess)
    }
}
