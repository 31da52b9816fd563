/*
 * Opens HomeActivity with two saved O2 carts and checks the aerobar rows it shows, together with
 * the clear-cart flow. Setup fixes the aerobar type, turns multi-cart clearing off and drops any
 * registered view holder before launch; tearDown puts the type back to 1. Each clear goes through
 * a confirmation dialog that logs an aerobar_clear_cart event, with var1 "1" on confirm and "0" on
 * cancel.
 */
package com.application.zomato.app.orderkit

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.aerobar.AeroBarCartHandler
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.android.zcommons.aerobar.AeroBarUtils
import com.zomato.android.zcommons.aerobar.BaseAeroBarViewHolder
import com.zomato.android.zcommons.aerobar.CartClearListener
import com.zomato.android.zcommons.aerobar.MultiCartClearHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SavedCartAerobarTest {
    private lateinit var home: HomeActivity

    @Before
    fun openHomeWithSavedCarts() {
        AeroBarUtils.aeroBarType = 2
        AeroBarManager.instance.multiCartAeroBarEnabled = false
        AeroBarHelper.viewHolder = null
        PreferencesManager.setSavedCarts(
            SavedCartIdentifier.O2_CART,
            listOf(SavedCartEntity(11, "2 items"), SavedCartEntity(12, " "))
        )
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun resetAeroBarType() {
        AeroBarUtils.aeroBarType = 1
    }

    private fun rows(): List<View> {
        // Idles first so that pending aerobar updates reach the container before its children are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val container = home.findViewById<LinearLayout>(R.id.aerobar_container)
        return (0 until container.childCount).map { container.getChildAt(it) }
    }

    private fun rowTexts() = rows().map { it.findViewById<TextView>(R.id.aerobar_subtitle).text.toString() }

    private fun clickClearOnFirstBar(): Dialog {
        rows()[0].findViewById<View>(R.id.aerobar_clear).performClick()
        // The clear button opens a dialog, and the latest dialog is the one that this click
        // created.
        return ShadowDialog.getLatestDialog()
    }

    @Suppress("UNCHECKED_CAST")
    private fun lastEvent() = Jumbo.pendingEvents.last() as Map<String, String>

    @Test
    fun aerobarTypeReadAtStartPicksSubtitleOrNone() {
        assertEquals(listOf("2 items", "Items saved in your cart"), rowTexts())
        AeroBarUtils.aeroBarType = 1
        home.savedCartAerobarProvider.refreshAeroBar()
        // Changing the type and refreshing in the same activity keeps the subtitles, because the
        // type is read when the activity starts.
        assertEquals(listOf("2 items", "Items saved in your cart"), rowTexts())
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A new activity under type 1 shows the cart ids 11 and 12 instead.
        assertEquals(listOf("11", "12"), rowTexts())
    }

    @Test
    fun confirmingSavedCartClearRemovesTheSavedCartAndBar() {
        val dialog = clickClearOnFirstBar()
        dialog.findViewById<View>(R.id.dialog_positive_button).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(emptyList<SavedCartEntity>(), PreferencesManager.getSavedCarts(SavedCartIdentifier.O2_CART))
        assertEquals(0, rows().size)
        // var2 lists the cleared cart ids, here [11].
        assertEquals(mapOf("event_name" to "aerobar_clear_cart", "var1" to "1", "var2" to "[11]"), lastEvent())
    }

    @Test
    fun cancellingSavedCartClearKeepsCart() {
        val dialog = clickClearOnFirstBar()
        dialog.findViewById<View>(R.id.dialog_negative_button).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(2, PreferencesManager.getSavedCarts(SavedCartIdentifier.O2_CART).size)
        assertEquals("0", lastEvent()["var1"])
    }

    @Test
    fun multiCartClearGoesThroughTheAerobarViewAndResetsO2Carts() {
        AeroBarManager.instance.multiCartAeroBarEnabled = true
        var clearedRes = -1
        // With multi-cart clearing on, the confirm action is routed to this view holder, which
        // reports success at once.
        AeroBarHelper.viewHolder = object : BaseAeroBarViewHolder(View(home)), MultiCartClearHandler {
            override fun clearCart(resId: Int, callback: CartClearListener) {
                clearedRes = resId
                callback.onCartCleared(true)
            }
        }
        clickClearOnFirstBar().findViewById<View>(R.id.dialog_positive_button).performClick()
        // The holder receives the first cart's id 11 as resId. Its successful callback still
        // empties the saved O2 carts and the bars.
        assertEquals(11, clearedRes)
        assertEquals(emptyList<SavedCartEntity>(), PreferencesManager.getSavedCarts(SavedCartIdentifier.O2_CART))
        assertEquals(0, rows().size)
    }

    @Test
    fun cartClearDialogLogsItemNamesAndOnlyConfirmClears() {
        val bar = AeroBarManager.instance.aeroBars.value!![0]
        val items = arrayListOf("Paneer Tikka", "Naan")
        // Called directly with item names, the dialog logs those names in var2 rather than cart
        // ids.
        val cancel = AeroBarCartHandler.showClearCartDialog(home, bar, items, SavedCartIdentifier.O2_CART)
        cancel.findViewById<View>(R.id.dialog_negative_button)!!.performClick()
        assertFalse(cancel.isShowing)
        assertEquals(mapOf("event_name" to "aerobar_clear_cart", "var1" to "0", "var2" to "[Paneer Tikka, Naan]"), lastEvent())
        // Cancelling leaves both rows in place.
        assertEquals(2, rows().size)

        val confirm = AeroBarCartHandler.showClearCartDialog(home, bar, items, SavedCartIdentifier.O2_CART)
        confirm.findViewById<View>(R.id.dialog_positive_button)!!.performClick()
        assertEquals("1", lastEvent()["var1"])
        // Confirming removes the passed bar, leaving only the row for the cart with the blank
        // subtitle.
        assertEquals(listOf("Items saved in your cart"), rowTexts())
    }
}
