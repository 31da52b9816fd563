/*
 * Feeds values straight into the search page view model's LiveData fields and accordion channel,
 * and checks what the fragment's observers do to its views and adapter. JUnit makes a new instance
 * of the class for each test, so the property initialisers give every test a fresh activity and
 * fragment. The fragment is committed with commitNow before its view model is read, so its views
 * and observers exist first. LiveData setValue reaches the observers at once, while values sent on
 * the channel show up only after the main looper is idled.
 */
package com.library.zomato.ordering.searchv14

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.menucart.rv.data.MenuPromoV3Data
import com.library.zomato.ordering.searchv14.data.SearchBottomContainer
import com.library.zomato.ordering.searchv14.data.StickyHeaderSnippetData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.android.zcommons.search.data.AccordionSnippetViewActionData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchV14ObserversTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The commit runs inside the initialiser, so the fragment is attached before vm is read on the
     * next line.
     */
    private val fragment = SearchV14Fragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val vm = fragment.viewModel

    private fun text(t: String) = TextSnippetData(TextData(t))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appBarIsRaisedOnlyForTrue() {
        // true raises the bar to appBarElevation; null, not only false, flattens it to 0.
        vm.colorLdAppBar.value = true
        assertEquals(fragment.appBarElevation, fragment.appBarLayout!!.elevation)
        vm.colorLdAppBar.value = null
        assertEquals(0f, fragment.appBarLayout!!.elevation)
    }

    @Test
    fun billboardBottomMarginFollowsExtraSpacingFlag() {
        val res = activity.resources
        fun margin() = (fragment.billboardContainer!!.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        // true gives a margin of sushi_spacing_extra; null gives a margin of
        // menu_grid_layout_height.
        vm.billboardData.value = true
        assertEquals(res.getDimensionPixelSize(com.application.zomato.R.dimen.sushi_spacing_extra), margin())
        vm.billboardData.value = null
        assertEquals(res.getDimensionPixelSize(com.application.zomato.R.dimen.menu_grid_layout_height), margin())
    }

    @Test
    fun containerGradientIsPaintedAndNullClearsIt() {
        // A two-colour gradient becomes a GradientDrawable background, and null removes the
        // background entirely.
        vm.colorLdContainer.value = GradientColorData(listOf(ColorData("#FF0000"), ColorData("#0000FF")))
        assertTrue(fragment.billboardContainer!!.background is GradientDrawable)
        vm.colorLdContainer.value = null
        assertNull(fragment.billboardContainer!!.background)
    }

    @Test
    fun overlayGradientShowsUnlessHidden() {
        // The flag hides the overlay: false keeps a foreground on the overlay view and true clears
        // it.
        vm.colorLdOverlay.value = false
        assertNotNull(fragment.gradientOverlayView!!.foreground)
        vm.colorLdOverlay.value = true
        assertNull(fragment.gradientOverlayView!!.foreground)
    }

    @Test
    fun bookmarkActionRunsForANamedItemEvenIfNotInTheList() {
        val action = ActionItemData("show_toast")
        // An empty item id forwards nothing. The id "res-7" does forward the action, though no
        // list item with that id is set up in this test.
        vm.colorLdBookmark.value = "" to action
        assertNull(vm.actionItemLiveData.value)
        vm.colorLdBookmark.value = "res-7" to action
        assertEquals(action, vm.actionItemLiveData.value)
    }

    @Test
    fun stickyHeaderShowsItsSnippetOnItsColourAndHidesWithoutOne() {
        // The arguments are the snippet, the header colour and a 12f value.
        vm.stickyGenericHeaderData.value = StickyHeaderSnippetData(
            SnippetResponseData(text("Top picks")), ColorData("#00FF00"), 12f
        )
        assertEquals(View.VISIBLE, fragment.stickyHeaderOuter!!.visibility)
        // "#00FF00" is expected to paint the footer as Color.GREEN.
        assertEquals(Color.GREEN, (fragment.stickyHeaderFooter!!.background as ColorDrawable).color)
        assertEquals(listOf(text("Top picks")), (fragment.adapterLazy.value as UniversalAdapter).items)

        // A header with a null snippet hides both the outer header and its background.
        vm.stickyGenericHeaderData.value = StickyHeaderSnippetData(null)
        assertEquals(View.GONE, fragment.stickyHeaderOuter!!.visibility)
        assertEquals(View.GONE, fragment.stickyHeaderBackground!!.visibility)
    }

    @Test
    fun accordionTogglesShowAndHideChildrenBelowIt() {
        fragment.universalAdapter.updateItems(listOf(text("Cuisines"), text("Offers")))
        val children = listOf(text("Pizza"), text("Sushi"))
        // The data holds the position 0, true to expand, and the children. The children are
        // inserted right after position 0, and trySend queues them without suspending.
        vm.accordionSnippetActionDataChannel.trySend(AccordionSnippetViewActionData(0, true, children))
        idle()
        assertEquals(listOf("Cuisines", "Pizza", "Sushi", "Offers"), fragment.universalAdapter.items.map { (it as TextSnippetData).title.text })
        // Collapsing removes exactly the children inserted above, leaving the two original items.
        vm.accordionSnippetActionDataChannel.trySend(AccordionSnippetViewActionData(0, false, children))
        idle()
        assertEquals(listOf("Cuisines", "Offers"), fragment.universalAdapter.items.map { (it as TextSnippetData).title.text })
    }

    @Test
    fun bannerCurationKeepsListItemsAndDropsTheRest() {
        // Of the three entries, only the one holding a TextSnippetData survives; the null entry
        // and the entry whose data is a plain string are dropped.
        val curated = BannerSnippetCuration(listOf(SnippetResponseData(text("Deal")), null, SnippetResponseData("not a list item")))
        assertEquals(listOf(text("Deal")), curated)
    }

    @Test
    fun bottomContainerShowsItsButtonWhoseTapRunsTheActionAndNullHidesIt() {
        val button = ButtonData("Order now", clickAction = ActionItemData("deeplink", "tastebud://cart"))
        vm.colorLdBottomContainer.value = SearchBottomContainer(button = button, title = TextData("Still hungry?"))
        assertEquals(View.VISIBLE, fragment.bottomContainerRoot!!.visibility)
        assertEquals("Still hungry?", fragment.view!!.findViewById<ZTextView>(com.application.zomato.R.id.bottom_container_title).text.toString())
        // The same ButtonData instance passed in reads "solid" after the observer has bound it.
        assertEquals("solid", button.type)
        fragment.view!!.findViewById<View>(com.application.zomato.R.id.bottom_container_button).performClick()
        // Tapping the bound button starts an intent for the click action's deeplink.
        assertEquals("tastebud://cart", shadowOf(activity).nextStartedActivity.dataString)

        vm.colorLdBottomContainer.value = null
        assertEquals(View.GONE, fragment.bottomContainerRoot!!.visibility)
    }

    @Test
    fun bannerShowsItsPromoOnceWhoseTapRunsItsActionAndNullHidesIt() {
        val data = SnippetResponseData(MenuPromoV3Data(TextData("Flat 50% off"), clickAction = ActionItemData("deeplink", "tastebud://offers")))
        vm.bannerSnippetData.value = data
        val header = fragment.bannerHeaderSnippet!!
        assertEquals(View.VISIBLE, fragment.bannerFrame!!.visibility)
        assertEquals(View.VISIBLE, header.visibility)
        // Showing the banner hides the gradient overlay.
        assertEquals(View.GONE, fragment.gradientOverlayView!!.visibility)
        val adapter = header.listView.adapter
        // The overlay is made visible by hand so the next post can show whether the banner is
        // bound again.
        fragment.gradientOverlayView!!.visibility = View.VISIBLE
        vm.bannerSnippetData.value = data.copy()
        // An equal copy keeps the same adapter and leaves the overlay visible, so the banner is
        // bound only once for equal data.
        assertSame(adapter, header.listView.adapter)
        assertEquals(View.VISIBLE, fragment.gradientOverlayView!!.visibility)

        // The list is measured and laid out by hand so its first row exists and can be clicked.
        header.listView.measure(1000, 1000)
        header.listView.layout(0, 0, 1000, 1000)
        header.listView.getChildAt(0).performClick()
        assertEquals("tastebud://offers", shadowOf(activity).nextStartedActivity.dataString)

        vm.bannerSnippetData.value = null
        assertEquals(View.GONE, header.visibility)
    }
}
