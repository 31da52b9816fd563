/*
 * Runs MenuCartActivity for restaurant 42 and drives its cart fragment's view model through its
 * whole cart lifecycle. The steps are: repository set-up from the intent, saving and clearing the
 * stored cart, showing an error dialog, taking an address from an activity result and handling a
 * link action. The asserts check both the stored state, read back through ZUtilKT by restaurant id
 * and cart identifier, and the LiveData the view model publishes.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.android.zcommons.baseClasses.ActivityResultData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CartFragmentViewModelTest {
    @Test
    fun theCartOpensForItsRestaurantIsKeptClearedAndTakesAPickedAddress() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MenuCartActivity::class.java).putExtra("res_id", 42)
        // The res_id extra is the only source of the repository's restaurant id asserted next.
        val activity = Robolectric.buildActivity(MenuCartActivity::class.java, intent).setup().get()
        val vm = activity.getCartFragment()!!.getViewModel()
        assertEquals(42, vm.cartRepo.resId)
        assertSame(vm.cartRepo, vm.activeRepo)

        vm.cartRepo.addItem(OrderItem().apply { item_id = "naan" }, 2)
        // The selected count of 2 is set on the cart data directly, and that is the quantity the
        // saved order's one dish has to carry.
        vm.cartRepo.cartData.selectedItems["naan"] = 2
        vm.saveCart()
        assertEquals(2, ZUtilKT.getSavedCartForRes(42, vm.cartRepo.cartIdentifier)?.getOrder()?.dishes?.single()?.quantity)
        // Clearing removes the saved cart for this restaurant and identifier, and it publishes an
        // empty item list rather than null.
        vm.clearCart()
        assertNull(ZUtilKT.getSavedCartForRes(42, vm.cartRepo.cartIdentifier))
        assertEquals(emptyList<Pair<String, Int>>(), vm.cartItemsLiveData.value)

        vm.showError("No rider nearby")
        assertEquals("No rider nearby", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        // The result of another request leaves the cart's address as it was.
        val picked = Intent().putExtra("address", "Home")
        // Request code 7 is not the location code, so even a RESULT_OK with an address leaves the
        // cart's address null.
        vm.onActivityResult(ActivityResultData(7, Activity.RESULT_OK, picked))
        assertNull(vm.cartRepo.cartData.address)
        vm.onActivityResult(ActivityResultData(CartFragmentViewModel.LOCATION_REQUEST_CODE, Activity.RESULT_OK, picked))
        assertEquals("Home", vm.cartRepo.cartData.address)

        // An action with a link opens it through the cart's host, and the contract's navigation stream carries it.
        vm.handleAction(ActionItemData(url = "tastebud://menu/42"), null)
        assertEquals(Uri.parse("tastebud://menu/42"), vm.navigationEvent.value)
        assertEquals(Uri.parse("tastebud://menu/42"), shadowOf(activity).nextStartedActivity.data)
    }
}
