/*
 * Checks click handlers on several unrelated screens hosted in one shared AppCompatActivity. These
 * are a search bar's filter icon, deleting a failed chat message, picking an image in the hand
 * cricket game, the location sheet's right container, and auto-suggest buttons. Each test attaches
 * a fragment or view holder, performs a real click, then inspects fragment state, views or the
 * next started activity.
 */
package com.application.zomato.appicon

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.library.locations.address.bottomsheet.GenericLocationSearchBottomSheet
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import org.robolectric.Shadows.shadowOf
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestDeeplinkViewHolder
import com.zomato.android.zcommons.search.viewholders.AutoSuggestViewHolder
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.gamification.handcricket.gameplay.BottomImageData
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayMatchState
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun <T : Fragment> show(fragment: T): T = fragment.also {
        // commitNow attaches the fragment before returning, so the caller can use its view
        // straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun searchBarFilterIconOpensTheFiltersSheet() {
        val filter = FilterActionData(FilterObject.FilterButtonState(modalKey = "sort"))
        val bar = SearchBarData(trailingIconData = IconData(clickAction = ActionItemData("filter", actionData = filter)))
        val page = show(SearchV14Fragment().apply { arguments = bundleOf(SearchV14Fragment.ARG_SEARCH_BAR to bar) })
        page.requireView().findViewById<View>(R.id.search_bar_trailing_icon).performClick()
        // The filter click opens FilterV14Fragment as a child of the search page rather than of
        // the activity.
        assertTrue(page.childFragmentManager.fragments.any { it is FilterV14Fragment })
    }

    @Test
    fun deletingAFailedMessageDropsItAndClosesTheDialog() {
        val chat = show(ChatMainWindowFragment())
        val bubble = BaseBubbleData("m1", "hello", isFailed = true)
        chat.vm!!.addMessage(bubble)
        // refreshMessages renders the view model's messages into the column, so the failed bubble
        // has a row that deletion must remove.
        chat.refreshMessages(null)
        val dialog = chat.showDeleteFailedMessageDialog(bubble)
        (dialog.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0).performClick()
        assertTrue(chat.vm!!.messages.value!!.isEmpty())
        // Deletion clears both the view model list and the rendered rows, and it dismisses the
        // dialog.
        assertEquals(0, chat.messagesColumn.childCount)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pickingAnImageSelectsOnlyThatImage() {
        val game = show(HCGamePlayFragment())
        val state = HCGamePlayMatchState(listOf(BottomImageData("bat", "selected"), BottomImageData("ball", "unselected")))
        game.renderMatchState(state, false)
        game.bottomImagesRow.getChildAt(1).performClick()
        // Clicking the second image moves the selected state to it and unselects the first, within
        // the same state objects the fragment rendered.
        assertEquals(listOf("unselected", "selected"), state.bottomImages.map { it.state })
        assertTrue(game.bottomImagesRow.getChildAt(1).isSelected)
        assertEquals(state, game.matchState)
    }

    @Test
    fun locationSheetRightContainerRunsItsAction() {
        val right = SearchBarRightContainerData(clickAction = ActionItemData(ActionItemResolver.ACTION_DEEPLINK, "tastebud://location/current"))
        val sheet = show(GenericLocationSearchBottomSheet().apply { arguments = bundleOf(GenericLocationSearchBottomSheet.ARG_RIGHT_CONTAINER to right) })
        sheet.searchBar!!.rightContainer.performClick()
        // The deeplink action runs by starting an activity whose data is the deeplink URI.
        assertEquals("tastebud://location/current", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun suggestionButtonWithoutADeeplinkIsIgnored() {
        val opened = mutableListOf<String>()
        val listener = object : AutoSuggestDeeplinkViewHolder.Listener {
            override fun onSuggestionClicked(query: String, postbackParams: String?, secondaryClickActions: List<ActionItemData>?) {
                opened += query
            }
        }
        val holder = AutoSuggestViewHolder(LinearLayout(activity), listener)
        // The clicks below rely on these two buttons becoming row children 1 and 2, in list order.
        val buttons = listOf(
            AutoSuggestData.MultilineActionButton("menu", ActionItemData("deeplink", actionData = null)),
            AutoSuggestData.MultilineActionButton("open", ActionItemData("deeplink", actionData = DeeplinkActionData("tastebud://res/1")))
        )
        holder.bind(AutoSuggestViewHolder.RendererData(AutoSuggestData(title = "pizza", multilineActionButtons = buttons)))
        val row = holder.itemView as LinearLayout
        row.getChildAt(1).performClick()
        // The button whose action carries no data triggers nothing.
        assertTrue(opened.isEmpty())
        row.getChildAt(2).performClick()
        // Only the deeplink button calls the listener, and it passes the deeplink URI as the
        // query.
        assertEquals(listOf("tastebud://res/1"), opened)
    }
}
