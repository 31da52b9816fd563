package com.zomato.crystal.view

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.commonskit.RetrofitHelper
import android.view.View
import com.zomato.crystal.data.ActiveOrder
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.data.SwitchOrderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.crystal.data.OrderStatus
import com.zomato.crystal.viewmodel.CrystalFragmentViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrystalActivityV2Test {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /** The screen of order 61, once its first page has arrived. */
    private fun openLoadedPage(): Pair<CrystalActivityV2, CrystalFragmentV2> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CrystalActivityV2::class.java).putExtra(CrystalFragmentV2.ARG_TAB_ID, "61")
        val activity = Robolectric.buildActivity(CrystalActivityV2::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CrystalFragmentV2
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.viewModel.crystalResponseLiveData.value != null) return@repeat
            Thread.sleep(20)
        }
        return Pair(activity, fragment)
    }

    @Test
    fun theTrackingScreenShowsItsOrderAndCarriesOutThePagesActions() {
        val (activity, fragment) = openLoadedPage()
        val viewModel: CrystalFragmentViewModel = fragment.viewModel
        assertEquals("Order 61", viewModel.titleLD.value)
        assertEquals(OrderStatus.CREATED, viewModel.orderStatusLD.value)
        assertEquals(false, viewModel.showLoaderLiveData.value)

        // A deeplink action opens its screen; an empty action is refused.
        assertTrue(viewModel.handleCarouselAction(ActionItemData("deeplink", "tastebud://t/62"), null, null, null))
        assertEquals("tastebud://t/62", shadowOf(activity).nextStartedActivity.data.toString())
        assertFalse(viewModel.handleCarouselAction(null, null, null, null))

        // Another running order replaces the page with its own.
        viewModel.onActiveOrderSelected(ActiveOrder("62"))
        shadowOf(Looper.getMainLooper()).idle()
        val next = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CrystalFragmentV2
        assertEquals("62", next.viewModel.tabId)

        // Back collapses an expanded sheet first, then closes the screen.
        next.viewModel.updateBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        next.viewModel.onBackPressed()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, next.viewModel.currentBottomsheetState)
        assertFalse(activity.isFinishing)
        next.viewModel.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHeaderExpandsTheSheetAndItsSwitchControlOpensAnotherOrder() {
        val (activity, fragment) = openLoadedPage()
        val header = fragment.headerView!!
        assertEquals("Order 61", header.headerData!!.title!!.text)
        assertEquals(View.GONE, fragment.switchOrderView!!.visibility)

        // A tap on the collapsed header expands the sheet; tapped again, expanded, it does nothing.
        header.performClick()
        assertTrue(fragment.viewModel.isBottomSheetExpanded)
        assertFalse(header.headerData!!.collapsed)
        header.performClick()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.viewModel.currentBottomsheetState)

        // With another running order listed, the switch control opens that order's page.
        fragment.viewModel.headerLiveData.value = HeaderData(TextData("Order 61"), arrayListOf(ActiveOrder("61"), ActiveOrder("62")), SwitchOrderData(TextData("Switch")))
        assertEquals(View.VISIBLE, fragment.switchOrderView!!.visibility)
        fragment.switchOrderView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CrystalFragmentV2
        assertEquals("62", next.viewModel.tabId)
    }
}
