/*
 * Drives the customisation sheet's view-model live data directly and checks how its observers lay
 * out the sheet. The tests cover the bottom-sheet peek height and overlay height for the
 * full-sheet flag, and which of subtitle and description is visible. They also cover the
 * snackbar's text, background and accessory. The sheet is added to a home activity, and the looper
 * is advanced a second so its view and observers exist before any value is set. Assertions follow
 * each set value straight away, with no idling in between.
 */
package com.library.zomato.ordering.menucart.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.data.CustomisationSnackbar
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomizationObserversTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val sheet = BaseMenuCustomizationFragment().also {
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        // Advancing the clock a second runs work posted while the fragment started, before the
        // view model is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
    private val vm = sheet.getCustomizationViewModel()!!

    @Test
    fun fullSheetTakesItsRatioOfTheScreenAndResetsToThePeek() {
        vm.fullSheetLiveData.value = true
        // Full height is 80% of the screen, truncated: a 2000 px screen gives 1600.
        val full = (0.8f * ViewUtils.getScreenHeight()).toInt()
        assertEquals(full, sheet.behavior!!.peekHeight)
        assertEquals(full, sheet.mOverlay!!.layoutParams.height)

        vm.fullSheetLiveData.value = false
        // Set back to false, both heights return to the peek-height dimension resource.
        val peek = home.resources.getDimensionPixelOffset(R.dimen.menu_customization_peek_height)
        assertEquals(peek, sheet.behavior!!.peekHeight)
        assertEquals(peek, sheet.mOverlay!!.layoutParams.height)
    }

    @Test
    fun subtitleAndDescriptionNeverShowTogether() {
        // An empty subtitle still counts as present: only null hides it and shows the description
        // instead.
        vm.subtitleLiveData.value = ""
        assertEquals(View.VISIBLE, sheet.getSubtitleView().visibility)
        assertEquals(View.GONE, sheet.getDescriptionView().visibility)

        vm.subtitleLiveData.value = null
        assertEquals(View.GONE, sheet.getSubtitleView().visibility)
        assertEquals(View.VISIBLE, sheet.getDescriptionView().visibility)
    }

    @Test
    fun snackbarIsStyledOrHiddenAndTheAccessoryFollowsTheFlag() {
        vm.snackbarLiveData.value = Pair(CustomisationSnackbar(TextData("2 of 3 chosen"), ColorData("#FF0000")), true)
        val snackbar = sheet.getSnackbarView()
        assertEquals("2 of 3 chosen", snackbar.text.toString())
        assertEquals(View.VISIBLE, snackbar.visibility)
        // "#FF0000" is expected to parse to Color.RED on the background.
        assertEquals(Color.RED, (snackbar.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, sheet.snackbarAccessoryView!!.visibility)

        // No colour named: the grey default.
        vm.snackbarLiveData.value = Pair(CustomisationSnackbar(TextData("Pick a size"), ColorData("not a colour")), false)
        assertEquals(home.getColor(R.color.sushi_grey_500), (snackbar.background as ColorDrawable).color)
        assertEquals(View.GONE, sheet.snackbarAccessoryView!!.visibility)

        // A null snackbar hides the view.
        vm.snackbarLiveData.value = Pair(null, false)
        assertEquals(View.GONE, snackbar.visibility)
    }
}
