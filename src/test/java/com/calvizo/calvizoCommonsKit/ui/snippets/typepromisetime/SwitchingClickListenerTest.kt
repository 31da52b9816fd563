/*
 * Checks click handling on a print preview, an event list, bill rows, an instruction row's right
 * icon and the age-consent terms link. One AppCompatActivity is built per test instance, and
 * fragments are hosted through host in a new content container, committed synchronously. Results
 * are read from PrintCartManager.printJobs, from the shadow activity's started intents, or from
 * ShadowAlertDialog's latest dialog.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.analyticsnotifier.eventlist.adapter.EventListAdapter
import com.daldelia.quickdelivery.ui.screens.print.PrintCartManager
import com.daldelia.quickdelivery.ui.screens.print.views.CalvizoPrintPreviewFragment
import com.daldelia.quickdelivery.ui.screens.productListing.views.AgeConsentBottomSheet
import com.library.zomato.ordering.deprecated.billInfo.BillInfoViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ItemImageInstructionVH
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.order.ordersummary.OrderSummaryBillController
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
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
class SwitchingClickListenerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * commitNow adds the fragment before it returns, so binding and requireView are usable right
     * away.
     */
    private fun <T : Fragment> host(fragment: T): T {
        val container = FrameLayout(activity).apply { id = 0x7f0a7102 }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        return fragment
    }

    @Test
    fun printPreviewPutsTheJobInTheCartPricedPerCopyAndPage() {
        val preview = CalvizoPrintPreviewFragment().apply {
            // Arguments are read by these string keys: price 100, 3 copies, 2 pages, print id p1.
            arguments = bundleOf("print_id" to "p1", "price" to 100, "copies" to 3, "pages" to 2, "product_id" to 7)
        }
        host(preview).binding!!.addToCartButton.performClick()
        val job = PrintCartManager.printJobs.getValue("p1")
        // The values match integer division. 100 over 3 copies gives sellingPrice 33, and 33 over
        // 2 pages gives newPrice 16.0. maxInventory 6 is 3 copies times 2 pages.
        assertEquals(33, job.item.product.sellingPrice)
        assertEquals(16.0, job.item.product.newPrice!!, 0.0)
        assertEquals(6, job.item.product.maxInventory)
        assertEquals(3, job.copies)
        // Besides filling the cart, the tap marks the fragment's view model as added.
        assertTrue(preview.viewModel().isAddedToCart)
    }

    @Test
    fun eventRowOpensTheDetailsOfItsEvent() {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = EventListAdapter(listOf("app_open", "cart_viewed"))
        }
        activity.setContentView(list)
        // Idling lets the RecyclerView lay out, so that a view holder exists at position 1.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The row at position 1 starts an activity that carries its own event name under
        // event_key.
        assertEquals("cart_viewed", shadowOf(activity).nextStartedActivity.getStringExtra("event_key"))
    }

    @Test
    fun billRowShowsTheCancellationChargesOnlyOfAnOrderThatHasThem() {
        // This activity starts with no order extra. Tapping a bill row wired to its billController
        // must then show no dialog.
        val withoutCharges = Robolectric.buildActivity(OrderSummaryActivity::class.java).setup().get()
        BillInfoViewHolder(TextView(activity), OrderSummaryBillController.BillItemActionListener(withoutCharges.billController))
            .itemView.performClick()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // An order with one charge line makes the same kind of tap show an alert dialog.
        val intent = Intent().putExtra("order", OrderSummaryActivity.Order(listOf("Restaurant charge 40")))
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, intent).setup().get()
        BillInfoViewHolder(TextView(activity), OrderSummaryBillController.BillItemActionListener(summary.billController))
            .itemView.performClick()
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun instructionIconOfADisabledRowSaysSoAndOfAnEnabledOneHandsItsActionOn() {
        val calls = ArrayList<Any?>()
        val holder = ItemImageInstructionVH(TextView(activity))
        holder.listener = object : ItemImageInstructionVH.Listener {
            override fun onDisabledClick() {
                calls.add("disabled")
            }

            override fun onRightIconClicked(clickAction: ActionItemData?, data: ItemImageInstructionVH.Data?) {
                calls.add(clickAction)
            }
        }
        // The right icon's action comes from the button in uiState, not from the row Data.
        val action = ActionItemData("deeplink", "tastebud://instructions")
        holder.uiState = ItemImageInstructionVH.UiState(ButtonData(clickAction = action))
        holder.currentData = ItemImageInstructionVH.Data("No cutlery", isEnabled = false)
        // The disabled row calls onDisabledClick only. The enabled row then hands on that same
        // clickAction, so calls holds the marker followed by the action.
        holder.rightIcon.performClick()
        holder.currentData = ItemImageInstructionVH.Data("Extra spicy")
        holder.rightIcon.performClick()
        assertEquals(listOf("disabled", action), calls)
    }

    @Test
    fun ageConsentTermsLinkOpensTheShopsTerms() {
        val sheet = host(AgeConsentBottomSheet())
        (sheet.requireView() as ViewGroup).getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("quickshop://web-browser?url="))
    }
}
