package com.library.zomato.ordering.menucart.views

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.menucart.CancelDialogState
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogV2Data
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.library.zomato.ordering.utils.GlobalStateHandler
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CartHandlersTest {
    private val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
    private val fragment = activity.getCartFragment()!!
    private val vm: CartFragmentViewModel = fragment.getViewModel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun fetched(): Boolean {
        idle()
        return vm.cartRepo.currentCartLiveData.value != null
    }

    @Test
    fun actionsAreOpenedOrHandedBackToTheViewModel() {
        vm.resolveActionLiveData.value = ActionItemData("deeplink", "app://menu/12")
        assertEquals(Uri.parse("app://menu/12"), shadowOf(activity).nextStartedActivity.data)

        // Not a deeplink: back to handleAction, whose url goes through the host.
        vm.resolveActionLiveData.value = ActionItemData("open_page", "app://offers")
        assertEquals(Uri.parse("app://offers"), shadowOf(activity).nextStartedActivity.data)

        vm.actionItemLiveData.value = ActionItemData("refresh_cart")
        assertTrue(vm.fetchPending)

        vm.resolveActionLiveData.value = null
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun activityResultRequestIsStarted() {
        vm.activityResultLiveData.value = Pair(Intent("pick.address"), 42)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("pick.address", started.intent.action)
        assertEquals(42, started.requestCode)
    }

    @Test
    fun backClosesOnlyAnEmptyCart() {
        vm.cartRepo.cartData.selectedItems["dal"] = 1
        vm.backPressLiveData.value = null
        assertFalse(activity.isFinishing)

        vm.cartRepo.cartData.selectedItems["dal"] = 0
        vm.backPressLiveData.value = null
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelDialogsNeedTextAndSource() {
        vm.cancelDialogLiveData.value = CancelDialogState("Cancel your order?", null)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        var cancelTaps = 0
        vm.cancelDialogLiveData.value = CancelDialogState("Cancel your order?", "cart", Runnable { cancelTaps++ })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Cancel your order?", shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(1, cancelTaps)

        vm.cancelDialogV2LiveData.value = CancelDialogV2Data("Order is being placed", "cart")
        idle()
        val manager = activity.supportFragmentManager
        assertNotNull(manager.findFragmentByTag("MakeOrderCancelDialogV2"))
        vm.dismissMakeOrderCancelLiveData.value = Unit
        idle()
        assertNull(manager.findFragmentByTag("MakeOrderCancelDialogV2"))
    }

    @Test
    fun dialogsAndMessagesAreShown() {
        vm.cartDialogLiveData.value = CartDialogData("Items changed", "Prices were updated")
        assertEquals("Prices were updated", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        vm.cartMessageLiveData.value = Triple(0, "Offer applied", "You saved 40")
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Offer applied", message.title.toString())
        assertEquals("You saved 40", message.message.toString())
    }

    @Test
    fun emptyCartClearsTheSyncFlagElseRefetches() {
        vm.localCartSyncFlagLiveData.value = true
        vm.cartEmptyLiveData.value = Unit
        assertNull(vm.localCartSyncFlagLiveData.value)
        assertFalse(fetched())

        vm.cartRepo.cartData.selectedItems["naan"] = 2
        vm.cartEmptyLiveData.value = Unit
        assertTrue(fetched())
    }

    @Test
    fun locationStickyShowsBindsAndHides() {
        val sticky = fragment.stickyContainer()
        val separator = fragment.requireView().findViewById<View>(R.id.bottom_sticky_snippet_separator)
        vm.cartLocationLiveData.value = CartLocationData(title = TextData("Deliver to Home"))
        assertEquals(View.VISIBLE, sticky.visibility)
        assertEquals("Deliver to Home", sticky.findViewById<TextView>(R.id.bottom_sticky_title).text.toString())
        assertEquals(View.VISIBLE, separator.visibility)
        assertEquals(CartDialogTrackingData("CartLocationBottomStickyImpression", "0", null), Jumbo.pendingEvents.last())

        vm.cartLocationLiveData.value = CartLocationData()
        assertEquals(View.GONE, separator.visibility)

        vm.cartLocationLiveData.value = null
        assertEquals(View.GONE, sticky.visibility)
    }

    @Test
    fun refreshTellsTheHostAndUpdatesRebuildTheHeader() {
        vm.cartRefreshedLiveData.value = null
        assertTrue(vm.fetchPending)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        vm.cartRepo.cartData.selectedLocation = "Home"
        vm.cartRepo.cartData.selectedItems["naan"] = 2
        vm.cartUpdateLiveData.value = Unit
        idle()
        assertEquals("Home", vm.headerLiveData.value!!.title)
        assertEquals(listOf("naan" to 2), vm.cartItemsLiveData.value)
    }

    @Test
    fun hostCallbackAndSheetDismissCloseTheCart() {
        vm.dismissSheetLiveData.value = null
        assertTrue(activity.isFinishing)

        val other = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
        other.getCartFragment()!!.getViewModel().cartCallbackLiveData.value = null
        assertTrue(other.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(other).resultCode)
    }

    @Test
    fun overlayTypeLaysOutTheOverlayAndTheButton() {
        val overlay = fragment.getOverlayView()
        val button = fragment.requireView().findViewById<View>(R.id.cart_button_container)
        vm.overlayTypeLiveData.value = 1
        idle()
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(View.GONE, button.visibility)

        vm.overlayTypeLiveData.value = 0
        idle()
        assertEquals(View.GONE, overlay.visibility)
        assertEquals(View.VISIBLE, button.visibility)

        vm.listVisibilityLiveData.value = false
        assertEquals(View.GONE, fragment.getRecyclerView().visibility)
        vm.listVisibilityLiveData.value = null
        assertEquals(View.VISIBLE, fragment.getRecyclerView().visibility)
    }

    @Test
    fun reloadsFetchTheCart() {
        vm.reloadCartLiveData.value = false
        assertFalse(fetched())
        vm.reloadCartLiveData.value = true
        assertTrue(fetched())

        vm.cartRepo.currentCartLiveData.value = null
        vm.reloadLiveData.value = null
        assertTrue(fetched())

        vm.refreshCartLiveData.value = Unit
        assertTrue(vm.fetchPending)
    }

    @Test
    fun calculationStatusDrivesProgressAndFetch() {
        vm.fetchPending = true
        vm.calculateCartStatusLiveData.value = Resource.Status.LOADING
        idle()
        assertEquals(Resource.Status.LOADING, vm.cartRepo.calculateCartProgressLiveData.value!!.status)
        assertTrue(vm.fetchPending)

        vm.calculateCartStatusLiveData.value = Resource.Status.ERROR
        idle()
        assertEquals(Resource.error(null, ""), vm.cartRepo.calculateCartProgressLiveData.value)

        vm.calculateCartStatusLiveData.value = Resource.Status.SUCCESS
        assertFalse(vm.fetchPending)
        assertTrue(fetched())
    }

    @Test
    fun waitingGlobalStateReloadsTheCartOnce() {
        GlobalStateHandler.globalStateId = null
        GlobalStateHandler.isHandled = false
        vm.startLiveData.value = 1L
        assertFalse(GlobalStateHandler.isHandled)

        GlobalStateHandler.globalStateId = 5
        vm.startLiveData.value = 2L
        assertTrue(GlobalStateHandler.isHandled)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertTrue(fetched())
        GlobalStateHandler.globalStateId = null
    }
}
