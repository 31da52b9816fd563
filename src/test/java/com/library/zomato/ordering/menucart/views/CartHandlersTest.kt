/*
 * Exercises the cart fragment's observers inside a MenuCartActivity. Each test sets a value on one
 * of the CartFragmentViewModel's live data and checks the outcome: a started activity, a dialog, a
 * fragment found by tag, a view's visibility, view model state or a queued tracking event. Fetches
 * are counted by an observer on the repo's current cart live data, registered at construction.
 * fetched() drains the looper, reports whether any fetch happened and resets the count, so each
 * call sees only new fetches. setValue reaches observers synchronously, so idle() is only needed
 * where a handler posts work or adds fragments.
 */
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
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.action.OpenCartActionBottomSheetData
import com.library.zomato.ordering.data.CartOosRecommendationData
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.menucart.CancelDialogState
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.models.SpecialInstructionResult
import com.library.zomato.ordering.menucart.repo.CartData
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogV2Data
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.library.zomato.ordering.utils.GlobalStateHandler
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.SpecialInstructionsV2Data
import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutConfig
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment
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
    /**
     * Declaration order matters: the fragment comes from the set-up activity, and the view model
     * comes from the fragment.
     */
    private val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
    private val fragment = activity.getCartFragment()!!
    private val vm: CartFragmentViewModel = fragment.getViewModel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * This property must come before the init block. Kotlin runs initializers and init blocks in
     * text order, so declared after the block, its "= 0" would run after the observer is
     * registered.
     */
    private var fetches = 0

    init {
        // observeForever ignores lifecycle, so every change of the current cart is counted for the
        // whole test.
        vm.cartRepo.currentCartLiveData.observeForever { fetches++ }
    }

    /** Whether the cart was fetched since the last ask. */
    private fun fetched(): Boolean {
        idle()
        // The count is reset after it is checked. For example, two fetches make this call true,
        // and the next call returns false unless another fetch happens.
        return (fetches > 0).also { fetches = 0 }
    }

    @Test
    fun actionsAreOpenedOrHandedBackToTheViewModel() {
        vm.resolveActionLiveData.value = ActionItemData("deeplink", "app://menu/12")
        assertEquals(Uri.parse("app://menu/12"), shadowOf(activity).nextStartedActivity.data)

        // Not a deeplink: back to handleAction, whose url goes through the host.
        vm.resolveActionLiveData.value = ActionItemData("open_page", "app://offers")
        assertEquals(Uri.parse("app://offers"), shadowOf(activity).nextStartedActivity.data)

        // Through actionItemLiveData, refresh_cart only marks a fetch as pending; the test does
        // not expect an immediate fetch here.
        vm.actionItemLiveData.value = ActionItemData("refresh_cart")
        assertTrue(vm.fetchPending)

        // A null action starts nothing.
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
        // One dal keeps the cart open on back. At quantity zero the activity finishes, so a key
        // left in the map at zero counts as empty.
        vm.cartRepo.cartData.selectedItems["dal"] = 1
        vm.backPressLiveData.value = null
        assertFalse(activity.isFinishing)

        vm.cartRepo.cartData.selectedItems["dal"] = 0
        vm.backPressLiveData.value = null
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelDialogsNeedTextAndSource() {
        // With no source the state shows no dialog, even though it has text.
        vm.cancelDialogLiveData.value = CancelDialogState("Cancel your order?", null)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        var cancelTaps = 0
        vm.cancelDialogLiveData.value = CancelDialogState("Cancel your order?", "cart", Runnable { cancelTaps++ })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Cancel your order?", shadowOf(dialog).message.toString())
        // The negative button runs the Runnable carried in the state. idle() lets any posted click
        // work finish before the count is read.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(1, cancelTaps)

        // The V2 dialog is a fragment under the tag "MakeOrderCancelDialogV2", and
        // dismissMakeOrderCancelLiveData removes it. idle() runs the pending fragment transactions
        // in both steps.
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

        // The Triple's second and third values become the dialog's title and message; the first is
        // 0 here.
        vm.cartMessageLiveData.value = Triple(0, "Offer applied", "You saved 40")
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Offer applied", message.title.toString())
        assertEquals("You saved 40", message.message.toString())
    }

    @Test
    fun emptyCartClearsTheSyncFlagElseRefetches() {
        // With no selected items, the empty signal clears the sync flag to null and does not
        // fetch. Once naan is set to 2, the same signal fetches instead.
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
        // A location with a title shows the sticky with that title and its separator. It also
        // queues an impression event, and last() reads the newest queued event.
        vm.cartLocationLiveData.value = CartLocationData(title = TextData("Deliver to Home"))
        assertEquals(View.VISIBLE, sticky.visibility)
        assertEquals("Deliver to Home", sticky.findViewById<TextView>(R.id.bottom_sticky_title).text.toString())
        assertEquals(View.VISIBLE, separator.visibility)
        assertEquals(CartDialogTrackingData("CartLocationBottomStickyImpression", "0", null), Jumbo.pendingEvents.last())

        // Without a title, only the separator goes away; null hides the whole sticky.
        vm.cartLocationLiveData.value = CartLocationData()
        assertEquals(View.GONE, separator.visibility)

        vm.cartLocationLiveData.value = null
        assertEquals(View.GONE, sticky.visibility)
    }

    @Test
    fun refreshTellsTheHostAndUpdatesRebuildTheHeader() {
        // updateCartData lays out a single row. cartRefreshedLiveData then clears fetchPending and
        // sets RESULT_OK on the host activity.
        vm.updateCartData.value = CartFragmentViewModel.UpdateCartData(listOf(TextSnippetData(TextData("Dal"))))
        vm.cartRefreshedLiveData.value = null
        assertEquals(1, fragment.getCartAdapter().itemCount)
        assertFalse(vm.fetchPending)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        vm.cartRepo.cartData.selectedLocation = "Home"
        vm.cartRepo.cartData.selectedItems["naan"] = 2
        // A cart update rebuilds the header title from the selected location and the items live
        // data from the selected items, as name and quantity pairs. idle() lets that posted
        // rebuild run.
        vm.cartUpdateLiveData.value = Unit
        idle()
        assertEquals("Home", vm.headerLiveData.value!!.title)
        assertEquals(listOf("naan" to 2), vm.cartItemsLiveData.value)
    }

    @Test
    fun aFetchedCartIsLaidOutIntoTheListWithoutFetchingAgain() {
        val dal = TextSnippetData(TextData("Dal"))
        vm.cartRepo.cartData.cartPositionalSnippets = listOf(CartData.SnippetContainer(dal))
        // refreshCart fetches once and then lays the fetched snippets out into updateCartData and
        // the adapter.
        vm.refreshCart()
        assertTrue(fetched())
        // The location row leads the laid-out list; the cart's renderers draw it and the text row.
        assertEquals(listOf(CartLocationData::class, TextSnippetData::class), vm.updateCartData.value!!.list!!.map { it::class })
        // The location row sits at adapter position 0, so the dal snippet is found at position 1.
        assertEquals(dal, fragment.getCartAdapter().getItemAt(1))
        // Laying out the fetched cart must not start another fetch.
        assertFalse(fetched())
    }

    @Test
    fun hostCallbackAndSheetDismissCloseTheCart() {
        vm.dismissSheetLiveData.value = null
        assertTrue(activity.isFinishing)

        // A second activity is needed because the first one is already finishing, so checking it
        // again would prove nothing about the host callback.
        val other = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
        other.getCartFragment()!!.getViewModel().cartCallbackLiveData.value = null
        assertTrue(other.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(other).resultCode)
    }

    @Test
    fun overlayTypeLaysOutTheOverlayAndTheButton() {
        val overlay = fragment.getOverlayView()
        val button = fragment.requireView().findViewById<View>(R.id.cart_button_container)
        // Overlay type 1 shows the overlay and hides the cart button; type 0 does the reverse.
        // idle() lets the posted layout change apply.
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
        // A null list visibility counts as visible.
        vm.listVisibilityLiveData.value = null
        assertEquals(View.VISIBLE, fragment.getRecyclerView().visibility)
    }

    @Test
    fun reloadsFetchTheCart() {
        // false does not reload and true does. reloadLiveData fetches on any value, including
        // null. refreshCartLiveData, like refresh_cart, only marks a fetch as pending.
        vm.reloadCartLiveData.value = false
        assertFalse(fetched())
        vm.reloadCartLiveData.value = true
        assertTrue(fetched())

        vm.reloadLiveData.value = null
        assertTrue(fetched())

        vm.refreshCartLiveData.value = Unit
        assertTrue(vm.fetchPending)
    }

    @Test
    fun calculationStatusDrivesProgressAndFetch() {
        vm.fetchPending = true
        // LOADING is copied to the repo's progress live data and leaves fetchPending set.
        vm.calculateCartStatusLiveData.value = Resource.Status.LOADING
        idle()
        assertEquals(Resource.Status.LOADING, vm.cartRepo.calculateCartProgressLiveData.value!!.status)
        assertTrue(vm.fetchPending)

        vm.calculateCartStatusLiveData.value = Resource.Status.ERROR
        idle()
        // ERROR becomes a Resource.error with null data and an empty message.
        assertEquals(Resource.error(null, ""), vm.cartRepo.calculateCartProgressLiveData.value)

        vm.calculateCartStatusLiveData.value = Resource.Status.SUCCESS
        // SUCCESS clears fetchPending and runs the fetch it was holding.
        assertFalse(vm.fetchPending)
        assertTrue(fetched())
    }

    @Test
    fun waitingGlobalStateReloadsTheCartOnce() {
        // GlobalStateHandler is shared across tests, so its fields are set here and the id is
        // reset at the end. With no id, a start does nothing.
        GlobalStateHandler.globalStateId = null
        GlobalStateHandler.isHandled = false
        vm.startLiveData.value = 1L
        assertFalse(GlobalStateHandler.isHandled)

        GlobalStateHandler.globalStateId = 5
        vm.startLiveData.value = 2L
        // With id 5, the start marks the state handled. The looper clock is then advanced 200 ms
        // so a delayed reload can run before fetched() checks.
        assertTrue(GlobalStateHandler.isHandled)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertTrue(fetched())
        GlobalStateHandler.globalStateId = null
    }

    @Test
    fun popupsSheetsAndTooltipsAreShown() {
        // The custom popup's title and the payment dialog's second value are shown as alert dialog
        // title and message.
        vm.customCartPopupLiveData.value = CustomCartPopupData("Closing soon", "Order in 10 minutes")
        assertEquals("Closing soon", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        vm.paymentNotApplicableLiveData.value = CartPaymentMethodNotApplicableDialogData("Card not accepted", "Pick another")
        assertEquals("Pick another", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        vm.openCartSheetLiveData.value = OpenCartActionBottomSheetData("More options")
        vm.goldPlanLiveData.value = GoldPlanBottomSheetFragment.InitModel(12, "Pick a plan")
        // Both sheets are added as fragments under their tags, which only exist once idle() runs
        // the transactions.
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("CartActionBottomSheet"))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("GoldPlanBottomSheetFragment"))

        // A null tooltip shows nothing; tooltip data shows a tooltip after idle().
        vm.tooltipLiveData.value = null
        assertNull(fragment.tooltipHelper.tooltip)
        vm.tooltipLiveData.value = TooltipActionData("Tap to add a tip")
        idle()
        assertTrue(fragment.tooltipHelper.tooltip!!.isShowing)
    }

    @Test
    fun paymentFailureShowsItsMessageOrTheDefault() {
        val top = fragment.topMessageView()
        // When the first value is true, the top message shows the failure's text, or
        // R.string.cart_payment_failed if the failure data is null. false hides the message.
        vm.paymentFailureLiveData.value = Pair(true, CartPaymentFailureData("Bank declined"))
        assertEquals("Bank declined", top.text.toString())
        assertEquals(View.VISIBLE, top.visibility)
        vm.paymentFailureLiveData.value = Pair(true, null)
        assertEquals(activity.getString(R.string.cart_payment_failed), top.text.toString())
        vm.paymentFailureLiveData.value = Pair(false, null)
        assertEquals(View.GONE, top.visibility)
    }

    @Test
    fun goldCardElementAndActionsReachTheCart() {
        val card = fragment.requireView().findViewById<TextView>(R.id.gold_card_title)
        // A gold card shows the card's view, and null hides it.
        vm.goldCardLiveData.value = GoldCardRVData("Gold saves 60")
        assertEquals(View.VISIBLE, card.visibility)
        vm.goldCardLiveData.value = null
        assertEquals(View.GONE, card.visibility)

        // A gold element whose state holds only snack bar data shows that text. It also queues a
        // CartMessageShown event with the text and "o2".
        val snackbarOnly = GoldElementData(stateData = GoldElementData.StateData(GoldElementData.State(GoldElementData.SnackBarData(TextData("Gold added")))))
        vm.goldElementLiveData.value = snackbarOnly
        assertEquals("Gold added", fragment.goldElementListener()!!.text.toString())
        assertEquals(CartDialogTrackingData("CartMessageShown", "Gold added", "o2"), Jumbo.pendingEvents.last())
        vm.goldElementLiveData.value = null
        assertEquals(View.GONE, fragment.goldElementListener()!!.visibility)

        // The action inside a gold action is handled like any other: refresh_cart marks a fetch as
        // pending, and a deeplink action opens its url.
        vm.goldActionLiveData.value = GoldActionWithTrackingData(ActionItemData("refresh_cart"), "gold_tap")
        assertTrue(vm.fetchPending)
        vm.deeplinkActionLiveData.value = DeeplinkActionData("app://gold")
        assertEquals(Uri.parse("app://gold"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun instructionsAndOutOfStockItemsUpdateTheCart() {
        // A special instruction result sets the instruction text; null V2 data clears it to null.
        vm.specialInstructionResultLiveData.value = SpecialInstructionResult("No onions")
        assertEquals("No onions", vm.specialInstructionLiveData.value)
        vm.specialInstructionsV2LiveData.value = null
        assertNull(vm.specialInstructionLiveData.value)

        vm.cartRepo.cartData.selectedItems.putAll(mapOf("naan" to 2, "dal" to 1))
        // The out-of-stock list removes dal from the cart items, leaving naan at 2.
        vm.oosRecommendationLiveData.value = CartOosRecommendationData(listOf("dal"))
        assertEquals(listOf("naan" to 2), vm.cartItemsLiveData.value)
    }

    @Test
    fun duplicateAnimationPlaysOncePerItem() {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        val children = content.childCount
        // The first request for naan adds a duplicate view to the content and marks naan false in
        // the map. After idle() the animation ends and the view is removed again.
        val data = DuplicateViewAnimatorData(true, fragment.getRecyclerView(), -200f)
        vm.duplicateAnimationLiveData.value = Pair("naan", data)
        assertEquals(children + 1, content.childCount)
        assertEquals(false, vm.shouldShowDuplicateAnimationMap["naan"])
        idle()
        assertEquals(children, content.childCount)

        // naan is already marked false, so it plays nothing, and dal with null data plays nothing
        // either; the child count stays unchanged.
        vm.duplicateAnimationLiveData.value = Pair("naan", data)
        vm.duplicateAnimationLiveData.value = Pair("dal", null)
        assertEquals(children, content.childCount)
    }

    @Test
    fun paymentFlowsAreAddedOnceAndFollowTheirState() {
        val container = activity.findViewById<View>(R.id.no_cvv_flow_container)
        val manager = activity.supportFragmentManager
        // This state is set before any checkout fragment exists, and it is not carried into the
        // fragment, whose state comes from the config: "started".
        vm.premiumCheckoutStateLiveData.value = "paying"
        vm.premiumCheckoutLiveData.value = PremiumCheckoutConfig("started")
        idle()
        assertEquals(View.VISIBLE, container.visibility)
        val checkout = manager.findFragmentByTag("PremiumCheckoutFragment") as PremiumCheckoutFragment
        assertEquals("started", checkout.state)
        // A second config reuses the existing fragment, so exactly one PremiumCheckoutFragment
        // remains.
        vm.premiumCheckoutLiveData.value = PremiumCheckoutConfig("again")
        idle()
        assertEquals(listOf(checkout), manager.fragments.filterIsInstance<PremiumCheckoutFragment>())

        // Once the fragment exists, state updates and the resume signal are passed on to it.
        vm.premiumCheckoutStateLiveData.value = "paying"
        assertEquals("paying", checkout.state)
        vm.premiumCheckoutResumeLiveData.value = Unit
        assertEquals(PremiumCheckoutFragment.STATE_RESUMED, checkout.state)

        // No-CVV details add a fragment tagged "NoCvvFragment" once the transaction runs.
        vm.noCvvFlowLiveData.value = NoCvvDetailsData("Visa 4242")
        idle()
        assertNotNull(manager.findFragmentByTag("NoCvvFragment"))
    }

    @Test
    fun checkoutNudgeShowsOnceACooldownAndTheListFollowsTheFlag() {
        val button = fragment.getCartButton()
        // The nudge text comes from the cart button's own data, so it is set before the state
        // flips.
        button.cartButtonData = CartButton.CartButtonData("Add 50 more for free delivery")
        vm.updateCartData.value = CartFragmentViewModel.UpdateCartData(listOf(TextSnippetData(TextData("Dal")), TextSnippetData(TextData("Naan"))))
        vm.checkoutButtonStateLiveData.value = true
        assertEquals(View.VISIBLE, button.binding.nudgeView.visibility)
        assertEquals("Add 50 more for free delivery", button.binding.nudgeView.text.toString())
        // The two rows from updateCartData are in the adapter after the first true.
        assertEquals(2, fragment.getCartAdapter().itemCount)

        // Within the cooldown the nudge stays away; the list is rebuilt, not appended to.
        vm.checkoutButtonStateLiveData.value = true
        assertEquals(View.GONE, button.binding.nudgeView.visibility)
        assertEquals(2, fragment.getCartAdapter().itemCount)

        // false hides the nudge regardless of cooldown.
        vm.checkoutButtonStateLiveData.value = false
        assertEquals(View.GONE, button.binding.nudgeView.visibility)
    }
}
