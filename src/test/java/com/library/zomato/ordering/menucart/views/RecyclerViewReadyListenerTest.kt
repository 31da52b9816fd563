/*
 * Exercises the customisation bottom sheet hosted in the home activity, and the listener that runs
 * once the sheet's list is ready. It checks that the list's minimum height is pinned to its
 * measured height, and that a global layout pass brings back a hidden footer. It also checks how
 * the peek height is chosen when an expand is asked for: the smaller of nine tenths of the screen
 * and the container's height, or of the full screen and the container's height when the config
 * allows a taller sheet. Each sheet is committed with commitNow, then the looper is advanced so
 * that posted layout work runs before any assertion.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.data.CustomisationConfig
import com.library.zomato.ordering.data.CustomizationHelperData
import com.zomato.ui.android.utils.ViewUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecyclerViewReadyListenerTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * idleFor advances the main looper's clock by a second, so runnables posted with a delay of up
     * to a second also run, not only the ones due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The arguments are set before the commit, so the fragment reads them when it is created;
     * passing null opens a sheet without customisation data.
     */
    private fun openSheet(data: CustomizationHelperData?) = BaseMenuCustomizationFragment().also {
        it.arguments = bundleOf("customisation_data" to data)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        idle()
    }

    @Test
    fun aReadyListKeepsItsHeightAndTheFooterFollowsTheKeyboard() {
        val sheet = openSheet(null)
        val list = sheet.getRecyclerView()
        assertTrue(sheet.isMinimumHeightSet)
        assertEquals(list.measuredHeight, list.minimumHeight)

        // The keyboard listener brings a hidden footer back while no keyboard covers the sheet.
        sheet.footerLayout!!.visibility = View.GONE
        sheet.containerLayout!!.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.VISIBLE, sheet.footerLayout!!.visibility)
    }

    @Test
    fun anExpandedSheetGrowsToNineTenthsOfTheScreenUnlessItMayTakeItAll() {
        val sheet = openSheet(null)
        val peek = sheet.behavior!!.peekHeight
        // No expand asked for: the sheet keeps its peek.
        RecyclerViewReadyListener(sheet).invoke(sheet.getRecyclerView())
        idle()
        assertEquals(peek, sheet.behavior!!.peekHeight)

        sheet.getCustomizationViewModel()!!.getExpandSheetLiveData().value = true
        val container = sheet.getSheetContainer()
        // The container height is read before the listener runs, because the expected peek is
        // capped by it.
        val full = container.height
        RecyclerViewReadyListener(sheet).invoke(sheet.getRecyclerView())
        idle()
        // Example: on a 2000 px screen the target is 1800, so a 1500 px container gives a peek of
        // 1500 and a 1900 px container gives 1800.
        val target = (0.9 * ViewUtils.getScreenHeight()).toInt()
        assertEquals(minOf(target, full), sheet.behavior!!.peekHeight)

        // A sheet that may take the whole screen is not shrunk: it grows to its own height.
        val big = openSheet(CustomizationHelperData(CustomisationConfig(shouldIncreaseSheetHeight = true)))
        big.getCustomizationViewModel()!!.getExpandSheetLiveData().value = true
        val bigHeight = big.getSheetContainer().height
        RecyclerViewReadyListener(big).invoke(big.getRecyclerView())
        idle()
        // With shouldIncreaseSheetHeight the cap is the whole screen: on a 2000 px screen a 1900
        // px container gives 1900 rather than 1800.
        assertEquals(minOf(ViewUtils.getScreenHeight(), bigHeight), big.behavior!!.peekHeight)
    }
}
