/*
 * Robolectric tests that drive the click handlers of several dining and location screens by
 * calling performClick on real views. Each test then reads the effect through Robolectric shadows:
 * the next started activity, the latest popup menu, or lists filled by listener callbacks. Each
 * test builds its own activity, so the tests share no view state.
 */
package com.zomato.dining.experiences

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.mediakit.reviews.api.model.CrystalDeliveryRatingClickActionData
import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemData
import com.zomato.library.mediakit.reviews.writeReviewV2.DeliveryOrderItemViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantCoreFeatureVH
import com.zomato.ui.android.snippets.SocialActionSnippet
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type11.ZAccordionSnippetType11
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class DiningClickListenerTest {
    /**
     * Plain host activity, driven through create, start and resume by setup(), for a view or
     * fragment that only needs a themed context.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun addressOptionsOfferTheAddressActionsAndRunThem() {
        // The list is filled with one address, id 7, whose only action is the share button, so the
        // first row holds the options view used below.
        val book = Robolectric.buildActivity(UserAddressesActivity::class.java).setup().get()
        val share = ButtonData("Share", clickAction = ActionItemData("deeplink", "https://tastebud.test/share"))
        book.showAddresses(listOf(UserAddress(7, "Home", actionsList = listOf(share))))
        val options = book.list.getChildAt(0).findViewById<View>(R.id.address_options)
        // an address the book no longer lists shows no menu
        book.addresses = emptyList()
        // The options view is kept from the earlier render, so clearing addresses afterwards tests
        // the lookup at click time, not the bound row.
        options.performClick()
        assertNull(ShadowPopupMenu.getLatestPopupMenu())

        book.addresses = listOf(UserAddress(7, "Home", actionsList = listOf(share)))
        options.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The menu puts a Delete entry ahead of the address's own actions, so the share button
        // lands at index 1.
        assertEquals(listOf("Delete", "Share"), (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() })
        // Calls the popup's item listener directly with the Share item, as a tap would; its
        // deeplink should start an activity whose data is that link.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        assertEquals("https://tastebud.test/share", shadowOf(book).nextStartedActivity.dataString)
    }

    @Test
    fun promptSecondaryButtonOpensItsDeeplinkElseTellsTheListener() {
        val home = activity()
        // Each call shows a fresh prompt on the home activity with the given secondary button and
        // dismiss flag, and flushes the transaction so the view exists before any click.
        fun show(button: ButtonData, dismiss: Boolean) = UpdateLocationPromptFragment().also {
            it.arguments = Bundle().apply {
                putSerializable(
                    UpdateLocationPromptFragment.INIT_MODEL,
                    UpdateLocationPromptFragment.LocationPromptInitModel(null, "prompt", button, dismiss)
                )
            }
            it.show(home.supportFragmentManager, "prompt")
            home.supportFragmentManager.executePendingTransactions()
        }
        val linked = show(ButtonData("Later", clickAction = ActionItemData("deeplink", null, DeeplinkActionData("tastebud://later"))), true)
        // Child 1 of the constraint layout is taken as the secondary button; the second
        // executePendingTransactions lets the dismissal settle before isAdded is read.
        linked.constraintLayout.getChildAt(1).performClick()
        home.supportFragmentManager.executePendingTransactions()
        assertEquals("tastebud://later", shadowOf(home).nextStartedActivity.dataString)
        assertFalse(linked.isAdded)

        // A deeplink of a single space counts as no link: the listener gets the exact action and
        // no activity starts.
        val blankAction = ActionItemData("deeplink", null, DeeplinkActionData(" "))
        val heard = mutableListOf<ActionItemData?>()
        val blank = show(ButtonData("Skip", clickAction = blankAction), false)
        blank.promptListener = object : UpdateLocationPromptFragment.PromptListener {
            override fun onSecondaryActionClicked(action: ActionItemData?) {
                heard.add(action)
            }
        }
        blank.constraintLayout.getChildAt(1).performClick()
        assertEquals(listOf<ActionItemData?>(blankAction), heard)
        assertNull(shadowOf(home).nextStartedActivity)
        // With dismiss false the prompt stays added after the tap.
        assertTrue(blank.isAdded)
    }

    @Test
    fun deliveredOrderIsPassedOnOnlyWithARatingTab() {
        val heard = mutableListOf<DeliveryOrderItemData>()
        val holder = DeliveryOrderItemViewHolder(TextView(activity()), object : DeliveryOrderItemViewHolder.Interaction {
            override fun onDeliveryOrderItemClicked(data: DeliveryOrderItemData) {
                heard.add(data)
            }
        })
        // An empty rating tab makes the click a no-op; only the Dinner item, whose tab is
        // delivery, reaches the interaction.
        holder.bind(DeliveryOrderItemData("Lunch", ActionItemData("rate", null, CrystalDeliveryRatingClickActionData(""))))
        holder.view.performClick()
        assertTrue(heard.isEmpty())
        val rated = DeliveryOrderItemData("Dinner", ActionItemData("rate", null, CrystalDeliveryRatingClickActionData("delivery")))
        holder.bind(rated)
        holder.view.performClick()
        assertEquals(listOf(rated), heard)
    }

    @Test
    fun likeAsksForALoginThenTogglesAndPassesTheTapOn() {
        val tapped = mutableListOf<View?>()
        // The snippet's click listener is recorded so the test can see whether the tap was passed
        // on.
        val social = SocialActionSnippet(activity()).apply { setActionClickListener { tapped.add(it) } }
        // Before CommonLib.onUserLoggedIn, the tap neither selects the action nor reaches the
        // listener.
        social.actionIcon.performClick()
        assertFalse(social.isActionSelected)
        assertTrue(tapped.isEmpty())
        CommonLib.onUserLoggedIn("token")
        social.actionIcon.performClick()
        assertTrue(social.isActionSelected)
        assertEquals(listOf<View?>(social.actionIcon), tapped)
        // A third tap unselects, and the tapped list is not checked again; idling the main looper
        // runs any posted work before the test ends.
        social.actionIcon.performClick()
        assertFalse(social.isActionSelected)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun accordionTapOpensAClosedOneAndClosesAnOpenOne() {
        val accordion = ZAccordionSnippetType11(activity())
        // The expanded-state holder starts at null, and the accordion writes true or false into
        // this same object, so the test reads the state back from it.
        val state = AccordionSnippetDataType11.TopContainerExpandedData(null)
        accordion.setData(AccordionSnippetDataType11("Menu", state))
        accordion.performClick()
        assertEquals(true, state.isExpanded)
        // After opening, expandedContainer is expected to be visible; after closing,
        // expandedBottomContainer is expected to be gone.
        assertEquals(View.VISIBLE, accordion.expandedContainer.visibility)
        accordion.performClick()
        assertEquals(false, state.isExpanded)
        assertEquals(View.GONE, accordion.expandedBottomContainer.visibility)
    }

    @Test
    fun coreFeatureOpensItsPageFromTheRestaurant() {
        val restaurant = Robolectric.buildActivity(RestaurantActivity::class.java).setup().get()
        // The holder is bound with the restaurant activity as host, and launches made during the
        // activity's setup are cleared so that only the click's launch is read.
        val holder = RestaurantCoreFeatureVH(TextView(restaurant), restaurant)
        holder.bind(RestaurantCoreFeatureItemData("Book a table", "tastebud://book"))
        shadowOf(restaurant).clearNextStartedActivities()
        holder.view.performClick()
        assertEquals("tastebud://book", shadowOf(restaurant).nextStartedActivity.dataString)
    }
}
