/*
 * Runs whole ordering flows against a local backend: restaurant links through the routers, the
 * menu list and its search, customisation sheets, bookmarks and stock limits. It also covers the
 * cart with its location and instructions, and checkout through to order tracking. Before each
 * test, a BackendServer is started and RetrofitHelper is pointed at its URL through a system
 * property; afterwards the property and the stored current location are cleared. Helpers find
 * rows, read texts and tap views, idling the main looper after each tap. waitUntil polls for up to
 * ten seconds for work finished off the main thread, such as network replies. Names, prices,
 * counts and ids are the ones the tests expect the backend to serve.
 */
package com.library.zomato.ordering.menucart.views

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import backend.MenuCartRoutes
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.LegendsResMenuCartActivity
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.routers.ShortlinkRouter
import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.rv.viewholders.ChooseOneCustomisationViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartSpecialInstructionsViewHolder
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuCartFlowTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // Set before any activity is built, so the network clients made during the test use the
        // local server.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        // The current location is static state, reset so one test's pick doesn't reach the next.
        LocationUtils.currentLocation = null
    }

    /** Follows [link] through the app's routers and opens the screen they start. */
    private fun <T : Activity> follow(link: String, screen: Class<T>): ActivityController<T> {
        // The deep-link router opens the link and is expected to start the shortlink router; that
        // started intent is captured here.
        val routed = shadowOf(Robolectric.buildActivity(DeepLinkRouter::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()).nextStartedActivity
        // The captured intent is replayed into the shortlink router, and whatever it starts is
        // opened as the given screen.
        return Robolectric.buildActivity(screen, shadowOf(Robolectric.buildActivity(ShortlinkRouter::class.java, routed).setup().get()).nextStartedActivity).setup()
    }

    @Test
    fun aRestaurantLinkShowsItsHeaderAndMenuWhoseCartIsCheckedOut() {
        // Restaurant 7's menu is expected to list six dishes.
        val page = follow("exampleapp://r/7", ResMenuCartActivity::class.java)
        orderTwoDishesAndCheckOut(page, menuList(page.get(), 6), 7)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHeaderShowsTheRestaurantsPictureAndItsPhotosInTheGallery() {
        // Reads the centre pixel, enough to tell which image was loaded.
        fun color(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        // Two restaurants, so a gallery size equal to the id shows the count is per restaurant
        // rather than fixed.
        for (resId in listOf(7, 23)) {
            val page = follow("exampleapp://r/$resId", ResMenuCartActivity::class.java).get()
            val pager = page.binding!!.resGallery.findViewById<ViewPager2>(R.id.pager)
            fun photo() = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.image)?.drawable as? BitmapDrawable)?.bitmap
            // Images load off the main thread, so the test waits for both the header and the first
            // photo.
            waitUntil { page.binding!!.topImage.drawable is BitmapDrawable && photo() != null }
            // The header is expected to be filled with the hash of its path, for example "7/top",
            // made opaque by setting the top alpha byte.
            assertEquals("$resId/top".hashCode() or 0xFF000000.toInt(), color((page.binding!!.topImage.drawable as BitmapDrawable).bitmap))
            // Restaurant N is expected to have N photos: 7 and 23 here.
            assertEquals(resId, pager.adapter!!.itemCount)
            assertEquals("$resId-1".hashCode() or 0xFF000000.toInt(), color(photo()!!))
        }
    }

    @Test
    fun theLegendsPageOrdersFromItsMenuToo() {
        // The legends page is opened by an explicit intent with res_id 8 and page type "legends",
        // not by a link.
        val intent = Intent(RuntimeEnvironment.getApplication(), LegendsResMenuCartActivity::class.java)
            .putExtra("res_id", 8).putExtra("page_type", "legends")
        val page = Robolectric.buildActivity(LegendsResMenuCartActivity::class.java, intent).setup()
        // Restaurant 8's menu is expected to list eight dishes.
        orderTwoDishesAndCheckOut(page, menuList(page.get(), 8), 8)
    }

    @Test
    fun theMenuSearchListsTheDishesItFinds() {
        val page = open(7)
        menuList(page, 6)
        fun search(query: String): List<String> {
            // Setting the text starts the search; results are read from the search fragment's own
            // list.
            page.binding!!.resPageSearch.setText(query)
            idle()
            val list = page.getMenuFragment().getSearchFragment()!!.binding!!.recyclerView
            return (0 until list.adapter!!.itemCount).map { text(row(list, it), R.id.menu_item_name) }
        }
        // Results arrive asynchronously, so the first search is retried until it returns
        // something.
        waitUntil { search("dish 2").isNotEmpty() }
        // Whole words first, then a dish whose name has the 2 alone.
        assertEquals(listOf("Dish 2.1", "Dish 2.2", "Dish 2.3", "Dish 1.2"), search("dish 2"))
        // A query that matches nothing leaves an empty list.
        assertEquals(emptyList<String>(), search("qwzx"))
    }

    @Test
    fun aDishWithOptionsIsAddedThroughItsCustomisation() {
        val page = open(7)
        val list = menuList(page, 6)
        // The third dish has options, so its add button opens the customisation sheet instead of
        // counting the dish.
        tap(row(list, 2), R.id.menu_item_add)
        val sheet = page.supportFragmentManager.findFragmentByTag("MenuCustomizationFragment") as MenuCustomizationFragment
        assertEquals("Dish 1.3", sheet.getDescriptionView().text.toString())
        val sizes = (sheet.getRecyclerView().findViewHolderForAdapterPosition(0) as ChooseOneCustomisationViewHolder).radioGroup
        // Two sizes; the second, picked below, gives the 190.00 total.
        assertEquals(2, sizes.childCount)
        // Nothing is added before a size is picked.
        tap(sheet.requireView(), R.id.customization_add_button)
        assertTrue(sheet.isAdded)
        sizes.getChildAt(1).performClick()
        tap(sheet.requireView(), R.id.customization_add_button)
        // With a size picked, add closes the sheet and the menu row shows one.
        assertFalse(sheet.isAdded)
        assertEquals("1", text(row(list, 2), R.id.menu_item_count))
        assertEquals("1 in cart | 190.00", page.findViewById<TextView>(R.id.menu_checkout).text.toString())
    }

    @Test
    fun aDishOnTwoCartLinesHasThemChangedInASheetWhoseCloseUndoesIt() {
        val page = open(7)
        val list = menuList(page, 6)
        // Leaves two cart lines for the dish, Regular and Large, so a remove has to ask which one.
        addBothSizesOfDish3(page, list)
        // Taking one of the dish asks which of its lines: a sheet lists them.
        fun sheet(): ViewGroup {
            tap(row(list, 2), R.id.menu_item_remove)
            return page.supportFragmentManager.findFragmentByTag("ChangeCustomizationFragment")!!.requireView() as ViewGroup
        }
        var lines = sheet().getChildAt(1) as RecyclerView
        assertEquals(listOf("Dish 1.3 (Regular)", "Dish 1.3 (Large)"), (0..1).map { text(row(lines, it), R.id.menu_item_name) })
        tap(row(lines, 0), R.id.menu_item_add)
        // Adding on a line updates both that line's count and the dish's total on the menu row: 2
        // + 1 = 3.
        assertEquals("2", text(row(lines, 0), R.id.menu_item_count))
        assertEquals("3", text(row(list, 2), R.id.menu_item_count))
        // Closing puts the counts back.
        (lines.parent as ViewGroup).getChildAt(0).performClick()
        idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("ChangeCustomizationFragment"))
        // Closing discards the increment, so the menu row is back to 2.
        assertEquals("2", text(row(list, 2), R.id.menu_item_count))
        // A change is kept when a line is picked, whose dish opens its customisation.
        lines = sheet().getChildAt(1) as RecyclerView
        // Removing the only Large leaves one Regular; the row tap that follows closes the sheet,
        // keeping the change.
        tap(row(lines, 1), R.id.menu_item_remove)
        row(lines, 0).performClick()
        idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("ChangeCustomizationFragment"))
        assertEquals("1", text(row(list, 2), R.id.menu_item_count))
        // One Regular remains, priced 160.00.
        assertEquals("1 in cart | 160.00", page.findViewById<TextView>(R.id.menu_checkout).text.toString())
        assertEquals("Dish 1.3", (page.supportFragmentManager.fragments.last() as MenuCustomizationFragment).getDescriptionView().text.toString())
    }

    @Test
    fun removingOneLineOfADishLeavesItsOtherLine() {
        val controller = follow("exampleapp://r/7", ResMenuCartActivity::class.java)
        val page = controller.get()
        val list = menuList(page, 6)
        addBothSizesOfDish3(page, list)
        page.findViewById<View>(R.id.menu_checkout).performClick()
        controller.pause()
        // The checkout tap only records the cart intent; the cart is built from it after the menu
        // page is paused.
        val cart = Robolectric.buildActivity(MenuCartActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        idle()
        val rows = cart.getCartFragment()!!.getRecyclerView()
        // Rows 2 and 3 are the Regular and Large lines; removing Large leaves Regular and the cart
        // stays open.
        tap(rows.findViewHolderForAdapterPosition(3)!!.itemView, R.id.cart_dish_remove)
        assertEquals("Dish 1.3 (Regular) × 1", text(rows.findViewHolderForAdapterPosition(2)!!.itemView, R.id.cart_dish_title))
        assertFalse(cart.isFinishing)
    }

    @Test
    fun aDishFoundBySearchIsCustomisedIntoItsRestaurantsCart() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A dish_search action for a customisable dish of restaurant 7, resolved against a plain
        // host activity.
        val action = CommonsKitInstance.getGson().fromJson("""{"actionType":"dish_search","actionData":{"resId":7,"itemId":"7-1-3","isCustomizable":true}}""", ActionItemData::class.java)
        assertTrue(ActionItemResolver.resolveAction(action, host))
        idle()
        val container = host.supportFragmentManager.findFragmentByTag("CustomizationContainerFragment") as CustomizationContainerFragment
        fun sheet() = container.childFragmentManager.fragments.firstOrNull() as? MenuCustomizationFragment
        waitUntil { sheet()?.view != null }
        assertEquals("Dish 1.3", sheet()!!.getDescriptionView().text.toString())
        (sheet()!!.getRecyclerView().findViewHolderForAdapterPosition(0) as ChooseOneCustomisationViewHolder).radioGroup.getChildAt(1).performClick()
        tap(sheet()!!.requireView(), R.id.customization_add_button)
        // Adding closes the container and is expected to save the pick into restaurant 7's cart,
        // which a newly opened cart then shows.
        assertFalse(container.isAdded)
        val cart = Robolectric.buildActivity(MenuCartActivity::class.java, Intent().putExtra("res_id", 7)).setup().get()
        idle()
        assertEquals("Dish 1.3 (Large) × 1", text(cart.getCartFragment()!!.getRecyclerView().findViewHolderForAdapterPosition(2)!!.itemView, R.id.cart_dish_title))
    }

    @Test
    fun aDishIsBookmarkedAndUnbookmarked() {
        val list = menuList(open(7), 6)
        fun mark() = row(list, 0).findViewById<CompoundButton>(R.id.menu_item_bookmark)
        mark().performClick()
        // Each tap sends a bookmark change to the backend; the toggle is checked only once the
        // backend's bookmark set reflects it.
        waitUntil { "7-1-1" in backend.bookmarks }
        assertTrue(mark().isChecked)
        mark().performClick()
        waitUntil { "7-1-1" !in backend.bookmarks }
        assertFalse(mark().isChecked)
    }

    @Test
    fun aDishAddsNoMoreThanItsStock() {
        val page = open(1)
        val list = menuList(page, 6)
        tap(row(list, 0), R.id.menu_item_add)
        // The stock is known only once the first add's fetch lands in the shared inventory live
        // data.
        waitUntil { page.getMenuFragment().viewModel!!.sharedModel.inventoryLiveData.value != null }
        repeat(3) { tap(row(list, 0), R.id.menu_item_add) }
        // Dish 1-1-1 has 1 + 1 + 1 in stock.
        assertEquals("3", text(row(list, 0), R.id.menu_item_count))
        // The fourth add is refused with a toast, and the count stays at 3.
        assertEquals("Only 3 of this dish can be added", ShadowToast.getTextOfLatestToast())
        // Another dish's stock leaves the first's limit.
        tap(row(list, 1), R.id.menu_item_add)
        // Adding dish 1-1-2 leaves a single inventory entry, for that dish, yet dish 1-1-1 still
        // stops at 3.
        waitUntil { page.getMenuFragment().viewModel!!.sharedModel.inventoryLiveData.value!!.single().itemId == "1-1-2" }
        tap(row(list, 0), R.id.menu_item_add)
        assertEquals("3", text(row(list, 0), R.id.menu_item_count))
    }

    @Test
    fun aLocationPickedInTheSearchBecomesTheCarts() {
        // A saved address for the location search to find.
        backend.userAddresses += Triple("Office", 12.98, 77.6)
        // A saved cart for restaurant 7 lets the cart open with one dish without going through the
        // menu.
        ZUtilKT.saveCartForRes(SavedCartEntity(7, orderJson = """{"dishes":[{"item_id":"7-1-1","item_name":"Dish 1.1","quantity":1}]}"""))
        val cart = Robolectric.buildActivity(MenuCartActivity::class.java, Intent().putExtra("res_id", 7)).setup().get()
        idle()
        val rows = cart.getCartFragment()!!.getRecyclerView()
        fun location() = rows.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals("Choose a delivery location", location().text.toString())
        location().performClick()
        // Choosing a location starts the search screen for a result, which is handed back below.
        val started = shadowOf(cart).nextStartedActivityForResult
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, started.intent).setup().get()
        val results = search.getFragmentByTag("LocationSearchFragment") as LocationSearchFragment
        results.binding!!.searchBar.editText.setText("off")
        fun office() = results.adapter!!.items.indexOfFirst { (it as LocationItemData).title == "Office" }
        waitUntil { office() >= 0 }
        results.binding!!.recyclerView.findViewHolderForAdapterPosition(office())!!.itemView.performClick()
        // Robolectric doesn't pass results between activities on its own, so the search's result
        // code and intent are delivered to the cart here.
        shadowOf(cart).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        idle()
        assertEquals("Office", location().text.toString())
        // "Add more items" goes back to the menu.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue(cart.isFinishing)
    }

    @Test
    fun theCartTakesInstructionsAndClosesWhenItsLastDishIsRemoved() {
        ZUtilKT.saveCartForRes(SavedCartEntity(7, orderJson = """{"dishes":[{"item_id":"7-1-1","item_name":"Dish 1.1","quantity":1}]}"""))
        val cart = Robolectric.buildActivity(MenuCartActivity::class.java, Intent().putExtra("res_id", 7)).setup().get()
        idle()
        val rows = cart.getCartFragment()!!.getRecyclerView()
        // Row 4 is the special-instructions row in this one-dish cart.
        val instructions = rows.findViewHolderForAdapterPosition(4)!!.itemView
        instructions.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("No onions")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("No onions", (rows.findViewHolderForAdapterPosition(4) as CartSpecialInstructionsViewHolder).subtitleButton.text.toString())

        tap(rows.findViewHolderForAdapterPosition(2)!!.itemView, R.id.cart_dish_remove)
        // Removing the only dish finishes the cart and deletes its saved entry.
        assertTrue(cart.isFinishing)
        assertNull(ZUtilKT.getSavedCartForRes(7, SavedCartIdentifier.O2_CART))
    }

    /**
     * Opens a restaurant's menu page directly from its intent, skipping the routers.
     */
    private fun open(resId: Int) = Robolectric.buildActivity(ResMenuCartActivity::class.java,
        ResMenuCartActivity.newIntent(RuntimeEnvironment.getApplication(), null, resId, ResMenuInitModel.Flow.MENU, null)).setup().get()

    /** Adds dishes 1.1 and 1.2, a second 1.1, opens the cart with them, removes 1.2 and checks out. */
    private fun orderTwoDishesAndCheckOut(page: ActivityController<out FragmentActivity>, list: RecyclerView, resId: Int) {
        tap(row(list, 0), R.id.menu_item_add)
        tap(row(list, 1), R.id.menu_item_add)
        tap(row(list, 0), R.id.menu_item_add)
        assertEquals("2", text(row(list, 0), R.id.menu_item_count))
        assertEquals("1", text(row(list, 1), R.id.menu_item_count))
        val checkout = page.get().findViewById<TextView>(R.id.menu_checkout)
        // 230.00 is 120 for two of dish 1.1, as the placed order below shows, plus 110 for one of
        // dish 1.2.
        assertEquals("3 in cart | 230.00", checkout.text.toString())
        checkout.performClick()
        val cartIntent = shadowOf(page.get()).nextStartedActivity
        // Paused as it would be with the cart opened on top of it.
        page.pause()

        val cart = Robolectric.buildActivity(MenuCartActivity::class.java, cartIntent).setup().get()
        idle()
        val rows = cart.getCartFragment()!!.getRecyclerView()
        // Only rows with a dish title count, so the other cart rows drop out.
        fun dishes() = (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.cart_dish_title)?.text?.toString() }
        assertEquals(listOf("Dish 1.1 × 2", "Dish 1.2 × 1"), dishes())
        // Row 1 names the restaurant.
        assertEquals("Restaurant $resId", text(rows.findViewHolderForAdapterPosition(1)!!.itemView, R.id.title))
        tap(rows.findViewHolderForAdapterPosition(3)!!.itemView, R.id.cart_dish_remove)
        assertEquals(listOf("Dish 1.1 × 2"), dishes())

        cart.findViewById<View>(R.id.cart_checkout_button).performClick()
        waitUntil { cart.isFinishing }
        // The test expects the placed order to be stored under id 1001.
        val order = backend.menuCart.placedOrders.getValue(1001)
        assertEquals(listOf(MenuCartRoutes.PlacedOrder.Line("$resId-1-1", "Dish 1.1", 2, 120)), order.lines)
        assertEquals(120, order.total)
        // The finishing cart starts a link to the order page, which goes through the routers like
        // any other link into the tracking screen.
        val tracking = follow(shadowOf(cart).nextStartedActivity.dataString!!, CrystalActivityV2::class.java).get()
        val restaurant = (tracking.supportFragmentManager.findFragmentById(android.R.id.content) as CrystalFragmentV2).viewModel.restaurantLD
        waitUntil { restaurant.value != null }
        assertEquals("Restaurant $resId", restaurant.value!!.resName)
    }

    /** Adds the third dish twice, once in each of its two sizes. */
    private fun addBothSizesOfDish3(page: FragmentActivity, list: RecyclerView) {
        for (size in 0..1) {
            tap(row(list, 2), R.id.menu_item_add)
            // The sheet just opened is the last fragment added.
            val sheet = page.supportFragmentManager.fragments.last() as MenuCustomizationFragment
            (sheet.getRecyclerView().findViewHolderForAdapterPosition(0) as ChooseOneCustomisationViewHolder).radioGroup.getChildAt(size).performClick()
            tap(sheet.requireView(), R.id.customization_add_button)
        }
    }

    private fun menuList(page: FragmentActivity, dishes: Int): RecyclerView {
        fun list() = (page.supportFragmentManager.findFragmentByTag("MenuFragment") as? MenuFragment)
            ?.childFragmentManager?.findFragmentByTag(MenuFragment.TAB_TAG)?.let { (it as MenuTabFragment).recyclerView }
        // The menu tab is looked up again on each poll, because its fragments attach
        // asynchronously, until the list holds the expected number of dishes.
        waitUntil { list()?.adapter?.itemCount == dishes }
        assertEquals("Dish 1.1", text(row(list()!!, 0), R.id.menu_item_name))
        return list()!!
    }

    /**
     * Only rows laid out on screen have view holders; the !! fails on an off-screen position.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun tap(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        // A ten-second ceiling: after it the loop stops, and the caller's next assertion reports
        // the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            // The sleep gives background threads, such as network calls, time to progress between
            // idles.
            Thread.sleep(20)
        }
        // One more idle runs anything posted while the condition became true.
        idle()
    }
}
