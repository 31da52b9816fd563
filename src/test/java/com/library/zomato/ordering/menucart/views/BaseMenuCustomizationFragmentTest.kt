/*
 * Hosts the menu customisation bottom sheet in a home activity and checks two things: how the
 * sheet behaves, and its mini cart. The sheet should settle at the peek height dimension, and
 * setting its behaviour to STATE_HIDDEN should remove the fragment. A MiniCartSheetFragment added
 * as a child of the sheet lists the add-ons pushed through the customisation view model's
 * addOnUpdateLiveData. Its right button routes the button's action to the sheet, which starts an
 * activity for the deeplink. The sheet is not idled when it is built, so each test idles the main
 * looper first.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.data.CustomizationAddonsCartConfig
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnUpdateData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseMenuCustomizationFragmentTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val sheet = BaseMenuCustomizationFragment().also {
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun sheetRisesToItsPeekHeightThenFollowsDragsAway() {
        // The behavior is read before any idling, so the !! needs it to be set as soon as
        // commitNow returns.
        val behavior = sheet.behavior!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(home.resources.getDimensionPixelOffset(R.dimen.menu_customization_peek_height), behavior.peekHeight)
        assertTrue(sheet.isAdded)

        // The sheet is hidden through its behaviour, not the fragment manager; the sheet is then
        // expected to leave its host on its own.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun miniCartListsTheAddedAddOnsAndItsRightButtonRunsItsActionInTheSheet() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val miniCart = MiniCartSheetFragment().apply {
            // The cart config is set before the fragment is added, so the button can be bound from
            // it when the view is created.
            cartConfig = CustomizationAddonsCartConfig(ButtonData("View cart", clickAction = ActionItemData("deeplink", "tastebud://cart")))
        }
        // The mini cart is added with the sheet's child fragment manager into the sheet's own
        // container, so its actions reach that sheet.
        sheet.childFragmentManager.beginTransaction().add(R.id.menu_customization_sheet, miniCart).commitNow()
        val rows = miniCart.requireView().findViewById<LinearLayout>(R.id.mini_cart_rows)

        val group = ZMenuGroup("toppings")
        val vm = sheet.getCustomizationViewModel()!!
        // A true update adds a row whose text is the item's name.
        vm.addOnUpdateLiveData.value = AddOnUpdateData(ZMenuItem("cheese").apply { name = "Cheese"; currency = "Rs" }, group, true)
        assertEquals("Cheese", (rows.getChildAt(0) as TextView).text.toString())
        // A new item object with the same id "cheese" and false removes the row, even though this
        // object has no name set.
        vm.addOnUpdateLiveData.value = AddOnUpdateData(ZMenuItem("cheese"), group, false)
        assertEquals(0, rows.childCount)

        // Kind 13: the right button's action goes to the customisation sheet, which opens its link.
        val button = miniCart.requireView().findViewById<Button>(R.id.mini_cart_right_button)
        assertEquals("View cart", button.text.toString())
        button.performClick()
        // The link from the button's action arrives as the data of the started intent.
        assertEquals("tastebud://cart", shadowOf(home).nextStartedActivity.dataString)
    }
}
