/*
 * Runs the menu screens against a local BackendServer whose URL is set, before each test, as
 * RetrofitHelper's base-URL property, so menus load for restaurant 7. The tests do four things:
 * open the menu from the cart page and from the restaurant page; change the cart through the
 * combos sheet and through checkout; pass a refresh from the cart's view model to the menu's
 * shared model; and open and close the search page. Menu loading is asynchronous, so awaitMenu
 * polls the main looper until menuLiveData is set before any assert reads items.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.data.ItemInfoData
import com.library.zomato.ordering.data.ItemSectionData
import com.library.zomato.ordering.data.MenuCombosData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.MenuCombosFragment
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuFragmentViewModelImplTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing the property keeps later tests from pointing at a server that is no longer
        // running.
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun cartPage(): MenuCartActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MenuCartActivity::class.java).putExtra("res_id", 7)
        return Robolectric.buildActivity(MenuCartActivity::class.java, intent).setup().get()
    }

    private fun awaitMenu(viewModel: MenuFragmentViewModelImpl) {
        // At most 100 rounds of idle-then-sleep 20 ms, about two seconds. It stops early once the
        // menu is set and does not fail on timeout, so a slow load shows up as a failed assert
        // later.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.menuLiveData.value != null) break
            Thread.sleep(20)
        }
    }

    /** The cart page with restaurant 7's menu opened over it, and loaded. */
    private fun openMenu(activity: MenuCartActivity): MenuFragment {
        // On the cart page the menu is opened by this button, and the returned fragment is only
        // used once its menu has loaded.
        activity.findViewById<View>(R.id.menu_cart_menu_button).performClick()
        return activity.getMenuFragment()!!.also { awaitMenu(it.viewModel!!) }
    }

    @Test
    fun menuButtonOpensTheMenuWhoseCombosSheetChangesTheCart() {
        val activity = cartPage()
        // Counts queued events that match this exact tap record, so the test can compare against
        // the count before the click rather than an absolute number.
        val taps = { Jumbo.pendingEvents.count { it == listOf("MenuFabTapped", "menu", "7", "", "tap") } }
        val tapsBefore = taps()

        // The menu button (kind 10) opens the menu, whose view model tracks the tap for restaurant 7.
        val menuButton = activity.findViewById<View>(R.id.menu_cart_menu_button)
        menuButton.performClick()
        assertEquals(tapsBefore + 1, taps())
        val viewModel = activity.getMenuFragment()!!.viewModel!!
        awaitMenu(viewModel)
        // Restaurant 7's menu: two categories of 7 % 3 + 2 dishes.
        assertEquals(6, viewModel.itemsLiveData.value!!.size)
        viewModel.onSearchTextChanged("dish 2.3")
        // "dish 2.3" matches exactly one dish on restaurant 7's menu, with id "7-2-3".
        val dish = viewModel.currentItems.single() as MenuItemData
        assertEquals("7-2-3", dish.id)

        // Kind 11: the combos sheet closes with two of the dish where it opened with none.
        viewModel.showCombos(MenuCombosData(listOf(ItemSectionData(listOf(ItemInfoData(dish.menuItem, dish))))))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.getMenuFragment()!!.childFragmentManager.findFragmentByTag("MenuCombosFragment") as MenuCombosFragment
        // The count is changed on the dish row before the sheet is tapped, so closing the sheet
        // carries 2 into the item count, the shared selection and the row at position 0.
        dish.count = 2
        sheet.requireView().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.itemCountLiveData.value!!.getContent())
        assertEquals(2, viewModel.sharedModel.selectedItems["7-2-3"]!!.single().quantity)
        assertEquals(listOf<Any>(dish), viewModel.itemActions.getItemsForPosition(0))

        // A second tap takes the menu away: with no menu there is nothing to track.
        menuButton.performClick()
        assertNull(activity.getMenuFragment())
        assertEquals(tapsBefore + 1, taps())
    }

    @Test
    fun checkoutOpensTheCartPageFromTheRestaurantPageAndTheCartUnderTheMenuOnTheCartPage() {
        // The restaurant page hosts the menu fragment directly under the tag "MenuFragment", with
        // no button to press.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java).putExtra("res_id", 7)
        val page = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        val menu = page.supportFragmentManager.findFragmentByTag("MenuFragment") as MenuFragment
        val viewModel = menu.viewModel!!
        awaitMenu(viewModel)
        // An empty cart has nothing to check out.
        viewModel.onCheckoutClicked()
        assertNull(shadowOf(page).nextStartedActivity)
        // One unit of the first dish makes the cart non-empty, so checkout now starts
        // MenuCartActivity carrying res_id 7.
        viewModel.itemActions.onItemQuantityChanged(viewModel.currentItems[0] as MenuItemData, 1)
        viewModel.itemActions.onCheckoutClicked()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(MenuCartActivity::class.java.name, started.component!!.className)
        assertEquals(7, started.getIntExtra("res_id", 0))

        val cartPage = cartPage()
        val cartMenu = openMenu(cartPage).viewModel!!
        cartMenu.itemActions.onItemQuantityChanged(cartMenu.currentItems[0] as MenuItemData, 1)
        // On the cart page, checkout takes the menu away instead of starting another activity.
        cartMenu.onCheckoutClicked()
        assertNull(cartPage.getMenuFragment())
    }

    @Test
    fun aMenuRefreshTheCartAsksForReachesTheMenusViewModel() {
        val activity = cartPage()
        val viewModel = openMenu(activity).viewModel!!
        val refresh = MenuRefreshPageData()
        activity.getCartFragment()!!.getViewModel().refreshMenuPage(refresh)
        shadowOf(Looper.getMainLooper()).idle()
        // The refresh object arrives by identity, not as a copy.
        assertSame(refresh, viewModel.sharedModel.refreshPageLiveData.value)
    }

    @Test
    fun menuOpensItsSearchWhichHidesOnAPickAndClosesOnItsBackButton() {
        val menu = openMenu(cartPage())
        val viewModel = menu.viewModel!!
        // As the cart's update source, the view model hands out its helper and its tab's rows.
        val source: CartUpdateSource = viewModel
        // The update source's helper manager is the view model's own menu helper.
        assertSame(viewModel.menuHelper, source.helperManager)
        assertEquals(6, source.menuTabViewModel.rvItems.value!!.size)

        // Typing opens the search over the menu in place of the menu button.
        viewModel.onSearchTextChanged("dish 2.3")
        val search = menu.getSearchFragment()!!
        assertEquals(View.GONE, menu.getMenuFab()!!.visibility)
        // While the search is open, the tab's rows shrink to the one match for "dish 2.3".
        assertEquals(1, source.menuTabViewModel.rvItems.value!!.size)

        // A picked result ends the search: the search page hides once the end has drawn (x 22).
        viewModel.scrollToSearchResult(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, search.binding!!.root.visibility)
        assertFalse(search.viewModel!!.searchVisibleLD.value!!)
        assertEquals(View.VISIBLE, menu.getMenuFab()!!.visibility)

        // Typing again shows the same page; its back button (kind 12) closes it and the menu lists every dish.
        viewModel.onSearchTextChanged("dish 1")
        // Typing again reuses the same search fragment rather than creating a new one.
        assertSame(search, menu.getSearchFragment())
        assertEquals(View.VISIBLE, search.binding!!.root.visibility)
        search.binding!!.backButtonSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(menu.getSearchFragment())
        assertEquals(View.VISIBLE, menu.getMenuFab()!!.visibility)
        // Closing the search restores all six dishes in the view model's items.
        assertEquals(6, viewModel.itemsLiveData.value!!.size)
    }
}
