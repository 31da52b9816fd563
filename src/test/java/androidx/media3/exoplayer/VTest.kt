/*
 * Robolectric tests for a tab strip, a snackbar's text switcher and a V runnable on a horizontal
 * list holder. Each test sets data on a view inside a real activity, runs or advances the main
 * looper, then reads colours, text or flags back. Colours go in as hex strings in ColorData and
 * are compared with Color constants, so #0000FF is checked as Color.BLUE.
 */
package androidx.media3.exoplayer

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarType4Controller
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetItemDataType7
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.BaseHorizontalListSnapViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tappedTabTakesThePickedColoursAndTag() {
        val strip = ZTabSnippetType7(activity)
        activity.setContentView(strip)
        // The tag has blue text on a red background, and it is expected only once Offers is
        // picked.
        val picked = TagData(TextData("NEW", ColorData("#0000FF"), null), ColorData("#FF0000"))
        val items = listOf(
            TabSnippetItemDataType7("Veg", true),
            TabSnippetItemDataType7("Offers", false, selectedTagData = picked)
        )
        // The config sets only the picked title colour, green; it sets no colour for unpicked
        // titles.
        strip.setData(TabSnippetType7Data(items, ZTabSnippetType7.TabConfig(ColorData("#00FF00"))))
        idle()
        // Child 1 is Offers, in the order the items were given.
        val offers = strip.getChildAt(1)
        // No colour for unpicked titles in the config: the kit's dark grey.
        assertEquals(activity.getColor(R.color.sushi_grey_900), offers.findViewById<ZTextView>(R.id.title).currentTextColor)

        // Picking Offers must also turn Veg, which was selected first, back to the unpicked grey;
        // this is checked last.
        offers.performClick()
        idle()
        assertEquals(Color.GREEN, offers.findViewById<ZTextView>(R.id.title).currentTextColor)
        val tag = offers.findViewById<ZTag>(R.id.tag)
        assertEquals("NEW", tag.text.toString())
        assertEquals(Color.BLUE, tag.currentTextColor)
        // The tag background is a GradientDrawable whose colour state list holds the picked red.
        assertEquals(Color.RED, (tag.background as GradientDrawable).color!!.defaultColor)
        assertEquals(activity.getColor(R.color.sushi_grey_900), strip.getChildAt(0).findViewById<ZTextView>(R.id.title).currentTextColor)
    }

    @Test
    fun switchedSnackbarTextPulsesIntoItsEndColour() {
        val snackbar = SnackbarType4Controller(activity)
        activity.setContentView(snackbar)
        snackbar.switchText("Order placed", ColorData("#FF0000"), ColorData("#0000FF"))
        idle()
        // The text change plays out on the looper clock, and 500 ms on, the end colour, blue,
        // should be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val shown = snackbar.textSwitcher!!.currentView as TextView
        assertEquals("Order placed", shown.text.toString())
        assertEquals(Color.BLUE, shown.currentTextColor)
    }

    @Test
    fun pendingScrollResetIsUsedUpWithoutScrolling() {
        val list = SushiRecyclerView(activity)
        // The holder gets a horizontal layout manager and an empty adapter, so there are no items
        // to scroll to.
        val holder = BaseHorizontalListSnapViewHolder(list, LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false), UniversalAdapter(emptyList()))
        // A scroll to position 3 is pending, with a reset requested.
        val data = BaseHorizontalSnapRvData(emptyList(), BaseHorizontalSnapRvData.ScrollData(scrollToPos = 3, shouldResetScroll = true))
        V(data, 8, holder, list).run()
        // After one run the reset flag reads false, so the pending reset has been used up.
        assertFalse(data.scrollData.shouldResetScroll)
    }
}
