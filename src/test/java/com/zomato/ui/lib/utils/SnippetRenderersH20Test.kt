/*
 * Renders four snippet kinds through the full renderer set in a real RecyclerView under
 * Robolectric and checks that each one draws and reacts. The type 4 multiline snippet swaps from
 * masked to unmasked text. The type 3 timer turns activated after a success payload. The type 8
 * card and the view-pager pages pass their click actions to one screen object. Items are read back
 * by child index, so the order given to updateItems is the order the checks expect, and the main
 * looper is idled after each change before any view is read.
 */
package com.zomato.ui.lib.utils

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.RightContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetPayload
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1ItemView
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerType1View
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1Renderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnippetRenderersH20Test {
    /** The screen's provider, which also takes the taps of type-8 cards and view-pager pages. */
    private class Screen : UILibBaseSnippetInteractionProvider, ZV2RestaurantCardType8.Interaction,
        ViewPagerSnippetType1ItemView.Listener {
        /**
         * Records the action of each card or page tap in arrival order; the last check compares it
         * to the card's action followed by the first page's.
         */
        val actions = ArrayList<ActionItemData?>()
        override fun onBGActionButtonClicked(clickAction: ActionItemData?) = Unit
        override fun onV2ResCardType8Clicked(clickAction: ActionItemData?) { actions.add(clickAction) }
        override fun onZViewPagerSnippetType1ItemClicked(clickAction: ActionItemData?) { actions.add(clickAction) }
    }

    @Test
    fun factoryRenderersDrawTheirSnippetViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = Screen()
        // The screen is passed as the renderers' interaction provider; because it also implements
        // the card and pager listener interfaces, the final check expects those taps to land in
        // its list.
        val adapter = UniversalAdapter(SnippetRendererFactory.createFullRenderers(screen, null, null, null, null, false, false, null))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        val masked = RightContainerData(
            RightContainerData.StateData(TextData("**** 42"), ButtonData("Show")),
            RightContainerData.StateData(TextData("9876 42"), ButtonData("Hide"))
        )
        val timer = TimerSnippetDataType3("Offer ends soon")
        val open = ActionItemData("open_restaurant")
        val page = ActionItemData("open_page")
        adapter.updateItems(listOf(
            masked, timer, ZV2RestaurantCardType8.Data(open),
            ZViewPagerSnippetType1Renderer.Data(listOf(ViewPagerSnippetType1ItemView.Item(page), ViewPagerSnippetType1ItemView.Item()))
        ))
        // Lets the pending layout run so the four children exist before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle()

        // Type 4 shows its masked state; its button unmasks it.
        val multiline = list.getChildAt(0) as MultilineTextSnippetType4
        assertEquals("**** 42", multiline.rightTitle.text.toString())
        multiline.rightButton.performClick()
        assertEquals("9876 42", multiline.rightTitle.text.toString())

        // The timer's title, activated only once a TimerStateChange payload says it succeeded.
        val timerView = list.getChildAt(1) as ZTextView
        assertEquals("Offer ends soon", timerView.text.toString())
        assertFalse(timerView.isActivated)
        adapter.notifyItemChanged(1, TimerSnippetPayload.TimerStateChange(true))
        // The payload update also goes through the main looper, so it is idled before the child is
        // read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((list.getChildAt(1) as ZTextView).isActivated)
        // The same timer data object now reports success, so the payload changes the data as well
        // as the view.
        assertTrue(timer.isSuccess)

        // The card and the pager's pages hand their taps to the screen.
        (list.getChildAt(2) as ZV2RestaurantCardType8).performClick()
        val pager = list.getChildAt(3) as ViewPagerType1View
        // The second page has no action but still counts as a page; only the first page is tapped.
        assertEquals(2, pager.pagerAdapter.getPageCount())
        pager.pagerAdapter.pages[0].performClick()
        assertEquals(listOf(open, page), screen.actions)
    }
}
