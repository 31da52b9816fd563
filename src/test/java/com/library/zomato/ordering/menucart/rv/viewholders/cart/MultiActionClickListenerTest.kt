/*
 * Drives click handling for several screens through real views under Robolectric and asserts where
 * each tap ends up. The screens are a cart row, the out-of-stock recommendation sheet, order
 * history cards, the order summary footer, the search bar, the cart header, backed-up active
 * orders and the chat input. Each test builds its screen, clicks a view, then reads the result
 * from a listener, a LiveData, the clipboard or the shadow activity's started-intent queue.
 * Several cases first click with no listener, or with the wrong kind of listener, to show the tap
 * is dropped, and then click again once a proper listener is set.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.viewmodels.CartOosRecommendationRepo
import com.library.zomato.ordering.menucart.viewmodels.CartOosRecommendationViewModel
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.newcart.view.O2CartFragment
import com.library.zomato.ordering.order.history.recyclerview.OrderHistoryAdapter
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.order.ordersummary.OrderSummaryAdapter
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.android.zcommons.aerobar.database.ActiveOrderTable
import com.zomato.android.zcommons.aerobar.database.AeroBarDatabase
import com.zomato.android.zcommons.aerobar.database.BackUpActiveOrderDBWrapper
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiActionClickListenerTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own set-up
     * activity and its own started-intent queue.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs whatever work is still queued on the main looper after each test, such as fragment
     * transactions and dismissals, before the next test starts.
     */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The tests reach rows as children of the returned list, so the adapter's rows have to be laid
     * out by the time this returns.
     */
    private fun attach(adapter: RecyclerView.Adapter<*>): RecyclerView = attachList(activity, adapter)

    /**
     * Builds an order item that has only an id and a quantity, which is all the cart assertions
     * compare.
     */
    private fun orderItem(id: String, quantity: Int) = OrderItem().apply { item_id = id; this.quantity = quantity }

    @Test
    fun cartRowSuffixButtonHandsItsActionOn() {
        val action = ActionItemData("deeplink", "tastebud://offer")
        val actions = ArrayList<ActionItemData?>()
        val holder = CartItemHolder(LinearLayout(activity), object : CartItemHolder.Interaction {
            override fun onSuffixButtonClicked(action: ActionItemData?) { actions.add(action) }
        })
        // The button's clickAction is the very object the listener must receive, so the list
        // equality below checks identity of content and that exactly one call was made.
        holder.bind(CartOnTimeOrFreeData(subtitleData = CartOnTimeOrFreeData.SubtitleData(ButtonData("Know more", clickAction = action))))
        holder.suffixButton.performClick()
        assertEquals(listOf(action), actions)
    }

    @Test
    fun oosSheetButtonPutsRecommendedDishesInPlaceOfEarlierPicksOrRunsItsAction() {
        // The cart starts with paneer x1 and naan x2; only the paneer entry has a matching
        // recommendation.
        val cart = CartRepository()
        val earlier = orderItem("paneer", 1)
        val kept = orderItem("naan", 2)
        cart.addItem(earlier, 1)
        cart.addItem(kept, 2)
        val sheet = CartOosRecommendationFragment().apply {
            arguments = bundleOf(CartOosRecommendationFragment.ARG_BUTTON to ButtonData("Replace"))
            viewModel = CartOosRecommendationViewModel(CartOosRecommendationRepo(cart))
        }
        val replacement = orderItem("paneer", 3)
        // The recommended paneer x3 sits in the sheet's own selection, away from the cart, until
        // the button is pressed.
        sheet.viewModel!!.recommendedSelection.addItem(replacement, 3)
        sheet.show(activity.supportFragmentManager, "oos")
        // Idling lets the dialog's show transaction commit, so the button view exists before it is
        // clicked.
        idle()

        // The button has no clickAction, so the click takes the replace path. The paneer list
        // becomes just the replacement at quantity 3 and naan is untouched. The cart data is
        // published as-is, the update flag clears and the sheet is dismissed.
        sheet.button.performClick()
        idle()
        assertEquals(listOf(replacement), cart.selectedItems.getValue("paneer"))
        assertEquals(3, replacement.quantity)
        assertEquals(listOf(kept), cart.selectedItems.getValue("naan"))
        assertSame(cart.cartData, cart.currentCartLiveData.value)
        assertFalse(sheet.shouldUpdateCart)
        assertFalse(sheet.isAdded)

        // A button with its own action leaves the cart as it is.
        val action = ActionItemData("deeplink", "tastebud://menu")
        val other = CartOosRecommendationFragment().apply {
            arguments = bundleOf(CartOosRecommendationFragment.ARG_BUTTON to ButtonData("Menu", clickAction = action))
            viewModel = CartOosRecommendationViewModel(CartOosRecommendationRepo(CartRepository()))
        }
        // A recommendation is queued here too, to show that the button's action path does not move
        // it into the cart.
        other.viewModel!!.recommendedSelection.addItem(orderItem("dal", 1), 1)
        other.show(activity.supportFragmentManager, "oos2")
        idle()
        other.button.performClick()
        // The action is both posted on the view model and opened as a deeplink, and the fresh cart
        // stays empty.
        assertEquals(action, other.viewModel!!.clickActionLiveData.value)
        assertEquals("tastebud://menu", shadowOf(activity).nextStartedActivity.data.toString())
        assertTrue(other.viewModel!!.repo.cart.selectedItems.isEmpty())
    }

    @Test
    fun orderCardTapGoesToTheItemListenerOnlyWhenThereIsOne() {
        val cards = listOf(OrderItemCardData("t1", "Biryani"), OrderItemCardData("t2", "Dosa"))
        val adapter = OrderHistoryAdapter(cards)
        val list = attach(adapter)
        // No item listener is set yet, so this tap must neither crash nor be recorded later.
        list.getChildAt(0).performClick()

        val picked = ArrayList<String>()
        adapter.itemClickListener = object : OrderHistoryAdapter.ItemClickListener {
            override fun onOrderItemClicked(position: Int, item: OrderItemCardData) { picked.add("$position ${item.title}") }
        }
        // Only this second-row tap is recorded, with position 1 and that card's title.
        list.getChildAt(1).performClick()
        assertEquals(listOf("1 Dosa"), picked)
    }

    @Test
    fun timelineFooterIconCopiesItsTextForTheSummary() {
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java).setup().get()
        val icon = IconData("copy", clickAction = ActionItemData("copy_to_clipboard", actionData = CopyToClipboardData("ORDER-77")))
        // The single row is a timeline whose footer icon carries a copy-to-clipboard action with
        // the text "ORDER-77".
        val adapter = OrderSummaryAdapter(listOf(TimelineDataType2(TimelineDataType2.Footer(TimelineDataType2.FooterContainer(icon)))), 0)
        val list = attach(adapter)
        // With no footer listener the tap is dropped.
        list.getChildAt(0).performClick()
        val clipboard = summary.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertFalse(clipboard.hasPrimaryClip())

        // A footer listener built on the summary activity turns the same tap into a clipboard
        // write of the action's text.
        adapter.footerClickListener = OrderSummaryActivity.FooterClickListener(summary)
        list.getChildAt(0).performClick()
        assertEquals("ORDER-77", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun searchBarOpensPlainSearchOrHandsOtherActionsToTheViewModel() {
        val search = SearchV14Fragment()
        // commitNow attaches the fragment right away, so the listener below can reach its activity
        // and view model.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        // With no search bar data, the query "dal" becomes a search deeplink with auto-complete
        // switched on.
        MultiActionClickListener(8, search, "dal").onClick(TextView(activity))
        assertEquals("tastebud://search?q=dal&auto_complete=true", shadowOf(activity).nextStartedActivity.data.toString())

        val action = ActionItemData("filter", "tastebud://filters")
        search.searchBarData = SearchBarData(action)
        // Once the search bar carries its own action, that action goes to the view model instead
        // of opening search. Robolectric's nextStartedActivity removes what it returns, so the
        // null below means no new intent was started.
        MultiActionClickListener(8, search, "dal").onClick(TextView(activity))
        assertEquals(action, search.viewModel.actionItemLiveData.value)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun cartHeaderButtonRunsItsAction() {
        val cartPage = O2CartFragment().apply {
            // The header reaches the page only through its arguments under ARG_HEADER.
            arguments = bundleOf(BaseCartFragment.ARG_HEADER to HeaderData(ButtonData("Offers", clickAction = ActionItemData("deeplink", "tastebud://offers"))))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cartPage).commitNow()
        ((cartPage.requireView() as LinearLayout).getChildAt(1)).performClick()
        assertEquals("tastebud://offers", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun keptOrderOpensTheOrderOrElseItsSupportChat() {
        val context = RuntimeEnvironment.getApplication()
        // runBlocking makes the inserts finish, and then lets showOrders lay out its rows, before
        // anything is clicked. The rows come out in insertion order.
        runBlocking {
            val dao = AeroBarDatabase.getInstance(context).activeOrderDao()
            dao.insertOrder(ActiveOrderTable("501", "{}"))
            dao.insertOrder(ActiveOrderTable("502", null))
        }
        val rows = LinearLayout(activity)
        runBlocking { BackUpActiveOrderDBWrapper(activity).showOrders(rows) }
        rows.getChildAt(0).performClick()
        // Order 501 has stored data ("{}"), so its row opens the order link. The intent is read
        // from the application's queue, not the activity's.
        assertEquals("exampleapp://t/501", shadowOf(context).nextStartedActivity.data.toString())
        rows.getChildAt(1).performClick()
        // Order 502 has null data, so its row opens the support chat with the order id as tab_id
        // and the delivery service type.
        assertEquals("exampleapp://chat?service_type=delivery&tab_id=502", shadowOf(context).nextStartedActivity.data.toString())
    }

    @Test
    fun attachmentIconSendsTheTrimmedTextOnlyToAnInteraction() {
        val snippet = ChatInputSnippet(activity)
        snippet.setAttachmentIcons(listOf(AttachmentIconData("camera")))
        // The icon added by setAttachmentIcons is taken as the snippet's last child.
        val icon = snippet.getChildAt(snippet.childCount - 1)
        snippet.inputTextField!!.setText("  hi ")
        // An interaction that is not a ChatInputSnippet.Interaction gets nothing, so this click
        // must add nothing to sent.
        snippet.interaction = Any()
        icon.performClick()

        val sent = ArrayList<String>()
        snippet.interaction = object : ChatInputSnippet.Interaction {
            override fun onAttachmentIconClicked(iconType: String?, text: String, replyData: Any?) { sent.add("$iconType:$text") }
        }
        icon.performClick()
        // The text "  hi " reaches the interaction trimmed to "hi", paired with the icon's type.
        assertEquals(listOf("camera:hi"), sent)
    }
}
