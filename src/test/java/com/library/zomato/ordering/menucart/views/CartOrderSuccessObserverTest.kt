package com.library.zomato.ordering.menucart.views

import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartOrderSuccessObserverTest {
    private val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
    private val fragment = activity.getCartFragment()!!
    private val vm = fragment.getViewModel()

    @After
    fun multiCartOff() {
        AeroBarManager.instance.multiCartAeroBarEnabled = false
    }

    private fun saveCarts() {
        vm.cartRepo.resId = 7
        vm.cartRepo.cartIdentifier = SavedCartIdentifier.INSTANT_CART
        PreferencesManager.setSavedCarts(SavedCartIdentifier.INSTANT_CART, listOf(SavedCartEntity(7), SavedCartEntity(9)))
    }

    @Test
    fun aPlacedOrderEmptiesTheCartOpensItsPageAndClosesTheCart() {
        saveCarts()
        fragment.arguments = bundleOf("source_tracking" to "menu")
        vm.cartRepo.cartData.selectedItems["naan"] = 2
        vm.orderSuccessLiveData.value = MakeOnlineOrderResponse(ActionItemData("deeplink", "app://order/55"))
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("app://order/55"), next.data)
        assertEquals("menu", next.getStringExtra("source"))
        assertTrue(BasePreferencesManager.getBoolean("is_from_cart_make_order", false))
        assertEquals(emptyList<Pair<String, Int>>(), vm.cartItemsLiveData.value)
        // One cart a bar: every saved cart of the kind goes.
        assertEquals(emptyList<SavedCartEntity>(), PreferencesManager.getSavedCarts(SavedCartIdentifier.INSTANT_CART))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withSeveralCartsABarOnlyThisRestaurantsCartGoes() {
        saveCarts()
        AeroBarManager.instance.multiCartAeroBarEnabled = true
        // No page to open: the cart still closes.
        vm.orderSuccessLiveData.value = MakeOnlineOrderResponse(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(SavedCartEntity(9)), PreferencesManager.getSavedCarts(SavedCartIdentifier.INSTANT_CART))
        assertTrue(activity.isFinishing)
    }
}
