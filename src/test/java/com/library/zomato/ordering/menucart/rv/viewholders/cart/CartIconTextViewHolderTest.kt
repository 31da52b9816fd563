/*
 * Checks that a tap on CartIconTextViewHolder's row reports the most recently bound item, and
 * reports nothing before any bind. Binding also sets the text and shows only the icons the data
 * provides.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.LayoutInflater
import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CarIconTextSectionData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CartIconTextViewHolderTest {

    @Test
    fun rowTapReportsTheLatestBoundItemAndNothingBeforeBind() {
        val clicked = mutableListOf<CarIconTextSectionData>()
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.layout_cart_icon_text, null)
        val holder = CartIconTextViewHolder(view, object : CartIconTextViewHolder.CartIconTextListener {
            override fun onItemClicked(item: CarIconTextSectionData?) {
                clicked.add(item!!)
            }
        })
        // No item is bound yet, so the tap is not reported. The listener's non-null assertion
        // would fail if a null were passed.
        view.performClick()
        assertTrue(clicked.isEmpty())

        val first = CarIconTextSectionData(TextData("Add more items"), IconData("+"), null)
        val second = CarIconTextSectionData(TextData("Add cooking requests"), null, IconData(">"))
        // Binding twice replaces the item, so the later tap reports only the second one.
        holder.bind(first)
        holder.bind(second)
        view.performClick()

        assertEquals(listOf(second), clicked)
        assertEquals("Add cooking requests", holder.textView.text.toString())
        // The second item has no left icon, so the left icon is hidden and the right icon is
        // shown.
        assertEquals(View.GONE, holder.leftIconView.visibility)
        assertEquals(View.VISIBLE, holder.rightIconView.visibility)
    }
}
