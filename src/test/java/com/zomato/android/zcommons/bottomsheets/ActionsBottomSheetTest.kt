/*
 * Shows ActionsBottomSheet with two buttons, one with a deeplink action and one with only a label,
 * then recreates the host activity. It checks that the sheet, found again by its "actions" tag,
 * still lays out both labels in order as Button children of its root.
 */
package com.zomato.android.zcommons.bottomsheets

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ActionSheetButtonData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionsBottomSheetTest {
    @Test
    fun aRecreatedSheetStillShowsItsButtons() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val buttons = listOf(ActionSheetButtonData("Call", ActionItemData("deeplink", "tastebud://call")), ActionSheetButtonData("Share"))
        // The 0.5f argument is passed through newInstance, and the test does not read it back.
        ActionsBottomSheet.newInstance(buttons, 0.5f).show(screen.get().supportFragmentManager, "actions")
        shadowOf(Looper.getMainLooper()).idle()

        // Recreation rebuilds the activity and its fragments, so the sheet found next is a new
        // instance that must still show both buttons.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("actions") as ActionsBottomSheet
        val view = sheet.requireView() as ViewGroup
        // Every root child is cast to Button, so a child of any other view type fails the test.
        assertEquals(listOf("Call", "Share"), (0 until view.childCount).map { (view.getChildAt(it) as Button).text.toString() })
    }
}
