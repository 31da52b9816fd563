/*
 * Robolectric tests for three view models and the home screen's location button. Each view model
 * test observes with observeForever so its derived LiveData stays active, then sets source values
 * one after another. It then checks the emitted values or the rows that were built. The main
 * looper is drained after every test, and in the middle of a test where a value is read only after
 * posted work.
 */
package androidx.media3.exoplayer

import android.os.Looper
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.data.CartHeaderItemData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.repo.CartData
import com.library.zomato.ordering.menucart.repo.UpdateCartData
import com.library.zomato.ordering.menucart.rv.data.FooterData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.android.zcommons.location.CartLocationData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationSectionData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationViewModel
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GTest {
    /**
     * Drains whatever a test left on the main looper once the test ends.
     */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun confirmLocationLoaderShowsWhileLoadingOrSaving() {
        val viewModel = ConfirmLocationViewModel()
        val shown = ArrayList<Any?>()
        viewModel.loaderLiveData.observeForever { shown.add(it) }
        // LOADING shows the loader, so the first value is true.
        viewModel.loadStateLiveData.value = LoadState.LOADING
        // A null state with no request in progress hides it, so the second value is false.
        viewModel.loadStateLiveData.value = null
        viewModel.isRequestInProgress = true
        // LOADED still shows the loader while isRequestInProgress is true, so the third value is
        // true; setting the flag alone emits nothing.
        viewModel.loadStateLiveData.value = LoadState.LOADED
        assertEquals(listOf(true, false, true), shown)
    }

    @Test
    fun customisationSheetListsGroupsSpacerTopSnippetsAndFooter() {
        val viewModel = MenuCustomisationViewModel()
        // An empty observer keeps customisationRows active, so setting the menu item fills
        // customisationList.
        viewModel.customisationRows.observeForever {}
        viewModel.menuItemLiveData.value = ZMenuItem().apply {
            groups.add(ZMenuGroup("size"))
            customizationSnippets = ZMenuItem.CustomizationSnippets(listOf(TitleRvData(TextData("Pick a size"))))
        }
        // One group gives one section row, followed by a spacer, the given title snippet and a
        // footer at the end.
        assertEquals(
            listOf(MenuCustomisationSectionData::class, EmptySnippetData::class, TitleRvData::class, FooterData::class),
            viewModel.customisationList.map { it::class }
        )
        // With the single group left untouched, the selection is still expected to count as valid.
        assertEquals(true, viewModel.selectionValidLiveData.value)
    }

    @Test
    fun cartResponseIsLaidOutBehindLocationAndHeaderRows() {
        val viewModel = CartFragmentViewModel()
        val cart = viewModel.cartRepo.cartData.apply {
            cartHeaderData = CartData.CartHeaderResponse(items = listOf(CartHeaderItemData(TextData("Home"))))
            cartPositionalSnippets = listOf(CartData.SnippetContainer(TitleRvData(TextData("Items"))))
        }
        var laidOut: Any? = null
        viewModel.curatedCartLiveData.observeForever { laidOut = it }
        cart.value = cart
        // The laid-out list puts the location row first, then the header row, then the one
        // positional snippet.
        assertEquals(listOf(CartLocationData::class, CartHeaderData::class, TitleRvData::class), (laidOut as UpdateCartData).list.map { it::class })
        // The first title sits at index 2, after the location and header rows.
        assertEquals(2, viewModel.firstTitlePosition)
        // The header title is checked only after the looper has drained.
        idle()
        assertEquals("Home", viewModel.cartHeaderLiveData.value?.title)
    }

    @Test
    fun tappingHomeLocationOpensLocationSearch() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Robolectric records started activities, so the click is checked by the class name of the
        // next one started.
        home.findViewById<TextView>(R.id.home_location).performClick()
        assertEquals(LocationSearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
