/*
 * Resolves an "open_input_bottom_sheet" action against a live activity and checks the sheet it
 * shows. The sheet's root height must lie between zero and the screen height times maxHeightRatio,
 * the bottom-sheet behaviour must peek at that same height, and the input view must hold focus.
 * The looper is idled between resolving and lookup so that the pending fragment work completes
 * first.
 */
package com.library.zomato.ordering.views

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.crystalrevolution.util.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.InputBottomSheetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputTextBottomSheetTest {
    @Test
    fun anInputActionOpensTheSheetCappedToItsShareOfTheScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActionItemResolver.resolveActionItem(ActionItemData("open_input_bottom_sheet", actionData = InputBottomSheetData()), activity)
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its tag; the cast fails the test if a fragment of another type
        // holds it.
        val sheet = activity.supportFragmentManager.findFragmentByTag("InputTextBottomSheet") as InputTextBottomSheet
        val view = sheet.requireView()
        val height = view.layoutParams.height
        // Example: on an 800 px screen with a ratio of 0.5, the height must be within 0..400;
        // toInt truncates, so a fractional limit rounds down.
        assertTrue(height in 0..(ViewUtils2.getScreenHeight() * sheet.maxHeightRatio).toInt())
        // The behaviour is read from the root's parent, so the peek height must match the root's
        // layout height.
        assertEquals(height, BottomSheetBehavior.from(view.parent as View).peekHeight)
        assertTrue(sheet.inputViewHolder!!.inputView.hasFocus())
    }
}
