/*
 * Checks that CartCreditsVH toggles its checkbox and reports the new state only when the bound
 * data has no popup. When the data has a popup, a tap passes that popup to the listener and the
 * box keeps its state. The bound text becomes the checkbox label, and no text gives an empty
 * label.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.LayoutInflater
import com.application.zomato.R
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CartCreditsVHTest {
    /**
     * The holder and both recording lists are created again for each test instance, so the lists
     * start empty.
     */
    private val checks = mutableListOf<Boolean>()
    private val popups = mutableListOf<PopupObject>()
    private val holder = CartCreditsVH(
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.layout_cart_credits, null),
        object : CartCreditsVH.CreditsClickListener {
            override fun onCheckChanged(isChecked: Boolean) {
                checks.add(isChecked)
            }

            override fun onInfoClicked(popupObject: PopupObject) {
                popups.add(popupObject)
            }
        })

    @Test
    fun tapTogglesCreditsWithoutPopupAndOnlyOpensThePopupWithOne() {
        // Bound unchecked, so the first tap checks the box and reports true once.
        holder.bind(CartCreditsData(false, TextData("Use credits")))
        holder.checkBox.performClick()
        assertTrue(holder.checkBox.isChecked)
        assertEquals(listOf(true), checks)
        assertEquals("Use credits", holder.checkBox.text.toString())

        val popup = PopupObject()
        // This data has a popup and starts checked.
        holder.bind(CartCreditsData(true, null, popup))
        holder.itemView.performClick()
        // Even a direct isChecked = false leaves the box checked while popup data is bound, and no
        // second change is reported.
        holder.checkBox.isChecked = false
        assertTrue(holder.checkBox.isChecked)
        assertEquals(listOf(true), checks)
        // The listener receives the exact popup instance that was bound, not a copy.
        assertEquals(1, popups.size)
        assertSame(popup, popups[0])
        assertEquals("", holder.checkBox.text.toString())
    }
}
