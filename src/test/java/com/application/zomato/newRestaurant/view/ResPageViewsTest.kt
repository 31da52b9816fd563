/*
 * Checks views of ResMenuCartActivity. It covers the search field's focus reporting, the one-line
 * truncated views that TruncatedTextViewFactory makes for a TextSwitcher, and how the page's app
 * bar offset listener moves bottom containers, the gallery indicator, the sticky menu header and
 * the toolbar title. The listener is called directly with chosen offsets, so each assertion ties a
 * single offset to its layout result.
 */
package com.application.zomato.newRestaurant.view

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.text.TextUtils
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewholders.ItemResInfoBarData
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener.State
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResPageViewsTest {
    @Test
    fun searchFocusIsReportedAndItsLossIgnored() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java).putExtra("res_id", 12)
        val page = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        val search = page.findViewById<View>(R.id.res_page_search)
        // focusedSection starts null, and the title shows the res_id extra 12 as text.
        assertNull(page.focusedSection)
        assertEquals("12", page.findViewById<TextView>(R.id.res_page_title).text.toString())

        search.requestFocus()
        assertEquals("toolbar", page.focusedSection)
        assertEquals(View.GONE, page.findViewById<View>(R.id.res_page_title).visibility)
        // Losing focus does not reset focusedSection; it keeps "toolbar".
        search.clearFocus()
        assertEquals("toolbar", page.focusedSection)
    }

    @Test
    fun switcherViewsHoldOneEllipsizedLine() {
        val activity = Robolectric.buildActivity(ResMenuCartActivity::class.java).setup().get()
        val switcher = TextSwitcher(activity)
        switcher.setFactory(TruncatedTextViewFactory(switcher))
        switcher.setText("A very long name that would otherwise wrap onto a second line")
        // ViewSwitcher.setFactory asks the factory for two views straight away, so both children
        // exist before any text change.
        assertEquals(2, switcher.childCount)
        val shown = switcher.currentView as ZTruncatedTextView
        assertEquals(1, shown.maxLines)
        assertEquals(TextUtils.TruncateAt.END, shown.ellipsize)
        // Every view the factory makes must be a single line, ellipsized at the end, with text
        // type 33 and the grey 900 colour.
        assertEquals(33, shown.textViewType)
        assertEquals(activity.getColor(R.color.sushi_grey_900), shown.currentTextColor)
        assertEquals("ItemResInfoBarData(buttons=null)", ItemResInfoBarData(null).toString())
    }

    /**
     * Returns the view's y position on screen; getLocationOnScreen fills the array as [x, y].
     */
    private fun View.screenTop() = IntArray(2).also { getLocationOnScreen(it) }[1]

    /**
     * Casts to FrameLayout.LayoutParams, so it throws ClassCastException for a view whose parent
     * uses other layout params.
     */
    private fun View.bottomMargin() = (layoutParams as FrameLayout.LayoutParams).bottomMargin

    @Test
    fun appBarOffsetMovesBottomAndHeaderPartsOfThePage() {
        val controller = Robolectric.buildActivity(ResMenuCartActivity::class.java).setup()
        val page = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.binding!!
        val listener = page.appBarOffsetListener
        val base = page.baseBottomMargin
        // The popup is shown first so the listener's effect shows as isShowing turning false. It
        // is stored in the lazy helper so the listener can find it.
        val tooltip = NitroTooltip(binding.root, "", null).apply { popup.showAtLocation(binding.root, 0, 0, 0) }
        page.nitroTooltipHelperLazy.value.tooltip = tooltip

        // At -40 the bottom container's margin grows by 40 over base and the banner's margin
        // becomes 40. The button container keeps base, the tooltip is dismissed, and the gallery
        // indicator moves by half the offset, -20. The bar still counts as EXPANDED.
        listener.onOffsetChanged(binding.appBar, -40)
        assertEquals(base + 40, binding.bottomContainer.bottomMargin())
        assertEquals(40, binding.bottomBannerContainer.bottomMargin())
        assertEquals(base, binding.bottomButtonContainer.bottomMargin())
        assertFalse(tooltip.isShowing)
        assertEquals(-20f, page.galleryView!!.findViewById<View>(R.id.indicator_container).translationY)
        assertEquals(State.EXPANDED, page.appBarState)

        // The sticky header is pushed far off first, so the next check proves that the listener
        // itself places it just under the toolbar.
        binding.menuStickyHeader.translationY = -1000f
        // At -80 the state becomes COLLAPSED and the toolbar title appears.
        listener.onOffsetChanged(binding.appBar, -80)
        assertEquals(State.COLLAPSED, page.appBarState)
        assertEquals(View.VISIBLE, binding.toolbarTitle.visibility)
        assertEquals(binding.toolbar.screenTop() + binding.toolbar.height, binding.menuStickyHeader.screenTop())

        // Back at 0 the state is EXPANDED again, the title is hidden and the bar reports fully
        // expanded.
        listener.onOffsetChanged(binding.appBar, 0)
        assertEquals(State.EXPANDED, page.appBarState)
        assertEquals(View.GONE, binding.toolbarTitle.visibility)
        assertTrue(page.isAppBarFullyExpanded)

        // While paused the margin still follows the offset (base + 30), but lastAppBarOffset keeps
        // 0, the value from the call before the pause.
        controller.pause()
        listener.onOffsetChanged(binding.appBar, -30)
        assertEquals(base + 30, binding.bottomContainer.bottomMargin())
        assertEquals(0, page.lastAppBarOffset)
    }
}
