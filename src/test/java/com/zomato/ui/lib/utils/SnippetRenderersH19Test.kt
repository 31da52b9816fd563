/*
 * Runs the full renderer list from SnippetRendererFactory over five data items of four kinds and
 * checks that each row draws its snippet view and forwards taps. One provider object implements
 * all four interfaces that the snippets call back into, and it writes each action or data item it
 * receives to actions. The items are added, the list is measured and laid out by hand, and the
 * rows are then read by position, so each item's index in the list matches its row index.
 */
package com.zomato.ui.lib.utils

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterDataType2
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.ZV3ImageTextSnippetType44
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnippetRenderersH19Test {
    /**
     * Collects what every callback receives, in call order, so the final check can compare it with
     * the taps made.
     */
    private val actions = ArrayList<Any?>()

    /**
     * The header button reaches handleClickAction, the type-44 tap reaches
     * onV3ImageTextSnippetType44Click and the type-37 tap reaches
     * onZV3ImageTextSnippetType37Click, as the order in actions shows.
     */
    private val provider = object : UILibBaseSnippetInteractionProvider, ActionItemHandler,
        ZV3ImageTextSnippetType44.Interaction, V3ImageTextSnippetType37View.Interaction {
        // Background button taps do nothing here, so they never appear in actions.
        override fun onBGActionButtonClicked(clickAction: ActionItemData?) {}
        override fun handleClickAction(action: ActionItemData?) { actions.add(action) }
        override fun onV3ImageTextSnippetType44Click(action: ActionItemData?) { actions.add(action) }
        override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) { actions.add(data) }
    }

    @Test
    fun factoryRenderersDrawTheirSnippetViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before any row is inflated, so the snippet views pick up AppTheme
        // attributes.
        activity.setTheme(R.style.AppTheme)
        // Every optional argument after the provider is null or false.
        val adapter = UniversalAdapter(
            SnippetRendererFactory.createFullRenderers(provider, null, null, null, null, false, false, null)
        )
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        val offers = ActionItemData("deeplink", "offers")
        val card = ActionItemData("deeplink", "card")
        // Type 37 reports its whole data object rather than an action, so that object is what the
        // last check expects.
        val type37 = V3ImageTextSnippetDataType37("Gold")
        adapter.updateItems(listOf(
            HeaderSnippetType1Data(TextData("Offers"), ButtonData("See all", clickAction = offers)),
            ZV3ImageTextSnippetType44.Data(TextData("Top picks"), card),
            FilterDataType2(textData = TextData("Pure veg"), subtitleData = TextData("12 places")),
            FilterDataType2(textData = TextData("Rating 4+")),
            type37
        ))
        // These raw ints act as UNSPECIFIED measure specs, and layout then fixes the 1080 by 1920
        // frame and creates the rows.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        val header = list.getChildAt(0) as HeaderSnippetType1
        assertEquals("Offers", header.title.text.toString())
        header.bottomButton.performClick()
        val type44 = list.getChildAt(1) as ZV3ImageTextSnippetType44
        assertEquals("Top picks", type44.text.toString())
        type44.performClick()
        // The filter row is a LinearLayout with the title at child 0 and the subtitle at child 1.
        val filter = list.getChildAt(2) as LinearLayout
        assertEquals("Pure veg", (filter.getChildAt(0) as ZTextView).text.toString())
        assertEquals("12 places", (filter.getChildAt(1) as ZTextView).text.toString())
        // A filter without a subtitle keeps its subtitle row out of sight.
        assertEquals(View.GONE, (list.getChildAt(3) as LinearLayout).getChildAt(1).visibility)
        (list.getChildAt(4) as V3ImageTextSnippetType37View).performClick()
        // The order follows the taps: header button, type-44 card, then type-37 snippet. The
        // filter rows are never tapped, so they add nothing.
        assertEquals(listOf(offers, card, type37), actions)
    }
}
