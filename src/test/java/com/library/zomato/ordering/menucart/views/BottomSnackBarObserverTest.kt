/*
 * Pushes snack bar data through the customisation view model and checks the sheet's bottom bar.
 * Non-null data shows the bar with its title and its button's text. A tap on the button starts an
 * activity for the button's deeplink, and null hides the bar with GONE.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Looper
import android.view.View
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.data.dine.CustomisationBottomSnackBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BottomSnackBarObserverTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val sheet = BaseMenuCustomizationFragment().also {
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        // One simulated second lets the sheet lay out, so getCustomizationViewModel returns a view
        // model in the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun snackBarShowsItsButtonWhoseTapRunsTheActionAndNullHidesIt() {
        val vm = sheet.getCustomizationViewModel()!!
        val button = ButtonData("Add 2 packs", clickAction = ActionItemData("deeplink", "tastebud://cart"))
        // LiveData setValue on the main thread dispatches synchronously to active observers, so
        // the views can be checked straight after.
        vm.snackBarLiveData().value = CustomisationBottomSnackBarData(TextData("2 packs chosen"), button)
        assertEquals(View.VISIBLE, sheet.bottomSnackBarButtonLL.visibility)
        assertEquals("2 packs chosen", sheet.bottomSnackBarButtonTitle.text.toString())
        assertEquals("Add 2 packs", sheet.snackbarButton.text.toString())

        sheet.snackbarButton.performClick()
        assertEquals("tastebud://cart", shadowOf(home).nextStartedActivity.dataString)

        vm.snackBarLiveData().value = null
        assertEquals(View.GONE, sheet.bottomSnackBarButtonLL.visibility)
    }
}
