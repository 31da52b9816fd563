/*
 * Robolectric tests that tap real views or call LoginActionClickListener directly, and check where
 * each tap ends: a message, a focus change, a tracked event, an opened link, a LiveData value or a
 * listener callback. LoginActionClickListener is built with a number first and then a host and a
 * data object, in either order. The helpers idle, host and clicks are shared by all tests.
 * LoginHelper.loadingLiveData is shared state, so tearDown clears it after every test.
 */
package com.application.zomato.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.viewholders.AddOnsCollapsibleViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.views.CartFullPageFragment
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.zomato.android.zcommons.tabbed.data.BannerData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderBannerData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType2
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.utils.TooltipClickHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActionClickListenerTest {
    /**
     * Runs every task queued on the main looper, so posted work such as fragment shows and
     * activity starts has happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() {
        // The second test sets this flag to true, and while it is true sign-in taps do nothing;
        // leaving it set would make later tests fail.
        LoginHelper.loadingLiveData.value = null
        idle()
    }

    private fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so requireView and its child views can be used on
        // the next line without idling.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Counts queued tracking events that are lists starting with "login_click" followed by the
     * given option type; events of any other shape are skipped.
     */
    private fun clicks(type: String) = Jumbo.pendingEvents.count { it is List<*> && it[0] == "login_click" && it[1] == type }

    @Test
    fun signInOptionsEndInTheServicesAnswerAndAreTracked() {
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        val message = activity.findViewById<TextView>(R.id.login_message)

        // With no extras every option is enabled, so this tap reaches the option's own handler,
        // which writes its unavailable text and logs exactly one click.
        activity.findViewById<Button>(R.id.login_option_google).performClick()
        assertEquals(activity.getString(R.string.google_unavailable), message.text.toString())
        assertEquals(1, clicks("continue_with_google"))
        activity.findViewById<Button>(R.id.login_option_facebook).performClick()
        assertEquals(activity.getString(R.string.facebook_unavailable), message.text.toString())
        // The email option writes no message; it only moves focus to the phone field and logs its
        // own click type.
        activity.findViewById<Button>(R.id.login_option_email).performClick()
        assertTrue(activity.phoneInput.hasFocus())
        assertEquals(1, clicks("continue_with_email"))
    }

    @Test
    fun disabledOptionsASignInUnderwayAndUnknownOptionsStartNothing() {
        // With EXTRA_LOGIN_OPTION_DISABLED set, a tap on an option shows the temporarily-disabled
        // text instead of running the option.
        val disabled = Robolectric.buildActivity(
            ZomatoActivity::class.java,
            Intent().putExtra(ZomatoActivity.EXTRA_LOGIN_OPTION_DISABLED, true)
        ).setup().get()
        disabled.findViewById<Button>(R.id.login_option_google).performClick()
        assertEquals(disabled.getString(R.string.the_login_option_you_selected_is_temp_disabled),
            disabled.findViewById<TextView>(R.id.login_message).text.toString())

        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        LoginHelper.loadingLiveData.value = true
        // The count is taken before the tap and compared after it, rather than expected to be
        // zero, because events queued earlier in the run stay in the list.
        val before = clicks("continue_with_google")
        activity.findViewById<Button>(R.id.login_option_google).performClick()
        // Both taps happen while loading is true; the second one goes through the listener with an
        // option typed "apple".
        LoginActionClickListener(0, activity, LoginOptionButtonV2("apple", true)).onClick(View(activity))
        assertEquals("", activity.findViewById<TextView>(R.id.login_message).text.toString())
        assertEquals(before, clicks("continue_with_google"))
        // No googleLoginHelper was created, so the blocked tap started no sign-in flow.
        assertNull(activity.googleLoginHelper)
    }

    @Test
    fun theTabsLanguagePromptOpensTheSheetAndAHomeBannerRunsItsAction() {
        val tabs = TabsFragment()
        val activity = host(tabs)
        val prompt = tabs.requireView().findViewById<View>(R.id.language_prompt)
        // The tap hides the prompt and shows the sheet; the show is posted, so idle runs before
        // the fragment is looked up by its tag.
        prompt.performClick()
        idle()
        assertEquals(View.GONE, prompt.visibility)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LanguageBottomSheet"))

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tab = home.supportFragmentManager.findFragmentById(R.id.home_container) as TabsFragment
        val link = ActionItemData("deeplink", "zomato://menu/7")
        // The banner's image carries a deeplink click action, and the trailing lambda is left
        // empty.
        tab.bindSearchHeader(SearchHeaderData(bannerData = SearchHeaderBannerData(BannerData("image", mediaData = ImageData(clickAction = link))))) {}
        tab.bannerImageView!!.performClick()
        idle()
        // The banner tap starts an activity whose data is exactly the deeplink URI from the
        // image's click action.
        assertEquals(Uri.parse("zomato://menu/7"), shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun cartRowsAndTheCartPageHandOnTheirTaps() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val seen = ArrayList<Any?>()
        // This holder is never attached to a RecyclerView, so the position it reports is
        // RecyclerView.NO_POSITION, which is -1.
        val addOns = AddOnsCollapsibleViewHolder(FrameLayout(activity), object : AddOnsCollapsibleViewHolder.Listener {
            override fun onAddOnsCollapsibleClicked(position: Int, data: AddOnsCollapsibleData) { seen += position }
        })
        addOns.bind(AddOnsCollapsibleData())
        addOns.itemView.performClick()
        val item = OrderItem()
        // The listener records the tapped item, the order item held by the bound data, and the
        // fromCart flag.
        val row = CartItemViewHolder(FrameLayout(activity), object : CartItemViewHolder.Listener {
            override fun onClickEditCustomizations(item: OrderItem, data: CartOrderItemData?, fromCart: Boolean) { seen.add(listOf(item, data?.orderItem, fromCart)) }
        })
        row.bind(CartOrderItemData(item))
        row.itemView.performClick()
        // One entry for each tap, in tap order: -1 from the add-ons row, then the same OrderItem
        // twice and true from the cart row.
        assertEquals(listOf(RecyclerView.NO_POSITION, listOf(item, item, true)), seen)

        val cart = CartFullPageFragment()
        host(cart)
        // Number 6 with an IconData: for the cart page the link is not started as an activity; its
        // parsed URI is put into the view model's openUriLiveData.
        LoginActionClickListener(6, cart, IconData(clickAction = ActionItemData(url = "zomato://cart/1"))).onClick(cart.requireView())
        assertEquals(Uri.parse("zomato://cart/1"), cart.viewModel!!.openUriLiveData.value)
        // Number 5 takes its link from the button of a CartResHeader and lands in the same
        // LiveData, replacing the previous value.
        LoginActionClickListener(5, cart, CartResHeader(ButtonData(clickAction = ActionItemData(url = "zomato://cart/2")))).onClick(cart.requireView())
        assertEquals(Uri.parse("zomato://cart/2"), cart.viewModel!!.openUriLiveData.value)
    }

    @Test
    fun offerWallTicketsAndRestaurantBlocksOpenTheirLinks() {
        val promo = PromoFragmentV3()
        val activity = host(promo)
        val ticket = TicketSnippetType8Data(ActionItemData("deeplink", "zomato://offers/3"))
        // Here the data object comes before the fragment; the promo page starts the link only
        // after the main looper is idled.
        LoginActionClickListener(7, ticket, promo).onClick(View(activity))
        idle()
        assertEquals(Uri.parse("zomato://offers/3"), shadowOf(activity).nextStartedActivity.data)

        val page = ResPageV2Fragment()
        val pageHost = host(page)
        // Number 9 with the fragment first: the block's click action URL is started as an activity
        // on the hosting activity.
        LoginActionClickListener(9, page, BlockContainerData(ActionItemData(url = "zomato://table/4"))).onClick(View(pageHost))
        assertEquals(Uri.parse("zomato://table/4"), shadowOf(pageHost).nextStartedActivity.data)
        // nextStartedActivity removes the intent it returns, so the intent from the previous call
        // is gone and null here means this IconData, which has no click action, started nothing.
        LoginActionClickListener(8, IconData(), page).onClick(View(pageHost))
        assertNull(shadowOf(pageHost).nextStartedActivity)
    }

    @Test
    fun snippetsTooltipsAndTagsHandOnTheirTaps() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val seen = ArrayList<Any?>()
        val switchRow = ZV3ImageTextSnippetType34(activity)
        switchRow.interaction = object : ZV3ImageTextSnippetType34.Interaction {
            override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, snippetId: String?) { seen += "${item.id}@$snippetId" }
        }
        switchRow.setData(V3ImageTextSnippetDataType34("s1", listOf(SwitchItem("veg", "Veg"))))
        // The first child is the switch row for the single item; its tap reports the item id and
        // the snippet id, which the test records as "veg@s1".
        switchRow.getChildAt(0).performClick()

        val card = ZV2ResCardType12(activity)
        card.interaction = object : ZV2ResCardType12.Interaction {
            override fun onZV2ResType12BottomContainerClicked(clickAction: ActionItemData?) { seen += clickAction?.url }
        }
        // The bottom container's click action URL is what the card passes to its interaction.
        val bottom = BottomContainerData("Book", ActionItemData(url = "book"))
        card.setData(ZV2ResCardType12.Data(bottom))
        card.bottomContainer.performClick()
        // Without data bound, the bottom strip's tap is dropped.
        card.currentData = null
        card.bottomContainer.performClick()

        val tooltipButton = View(activity)
        TooltipClickHelper(object : TooltipClickHelper.Listener {
            override fun onTooltipActionClicked(action: ActionItemData?, tooltipData: BaseTooltipData) { seen += action?.url }
        }).bindActionButton(tooltipButton, TooltipDataType2("Hi", ActionItemData(url = "tip")))
        tooltipButton.performClick()
        // Only three entries: the second tap on the bottom strip, made after the data was cleared,
        // added nothing.
        assertEquals(listOf("veg@s1", "book", "tip"), seen)

        val renderer = TextTagItemViewRenderer(null)
        val holder = renderer.createViewHolder(FrameLayout(activity)) as TextTagItemViewRenderer.TextTagItemViewHolder
        // An action of type "tooltip" whose action data holds the text to show.
        val tooltip = ActionItemData("tooltip", actionData = TooltipActionData("Members save more"))
        renderer.bindView(TextTagItemData(TextData("Gold"), bottomContainer = TextTagItemData.BottomContainer("gold", TextData("Gold"), clickAction = tooltip)), holder)
        // Places the item view in the activity's window before the anchor is tapped.
        activity.setContentView(holder.itemView)
        holder.tooltipAnchor.performClick()
        // The anchor tap builds a tooltip whose view is a TextView showing the text from the
        // action data.
        assertEquals("Members save more", (holder.tooltip!!.tooltipView as TextView).text.toString())
    }
}
