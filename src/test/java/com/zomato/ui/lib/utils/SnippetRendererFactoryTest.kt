/*
 * Checks the renderer lists built by SnippetRendererFactory in two ways: by feeding them to a
 * UniversalAdapter and reading back the views they draw, and by inspecting where extra renderers
 * end up. The shared provider implements both the base interaction provider and the type-13
 * listener, and it records each button action in tapped. The show helper sets a RecyclerView
 * holding the given renderers and items as the activity content. It then idles the main looper so
 * the rows are laid out before the test reads them.
 */
package com.zomato.ui.lib.utils

import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZTextRvRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.V3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13
import com.zomato.ui.lib.utils.rv.viewrenderer.QuoteSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnippetRendererFactoryTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Filled only by onZV3ImageTextSnippetType13ButtonClick, with entries in the order the taps
     * happen.
     */
    private val tapped = ArrayList<ActionItemData?>()
    /**
     * One object serves as both the interaction provider and the type-13 listener, and the type-13
     * tap reaches tapped through the provider handed to the factory.
     */
    private val provider = object : UILibBaseSnippetInteractionProvider, ZV3ImageTextSnippetType13.Listener {
        override fun onBGActionButtonClicked(clickAction: ActionItemData?) = Unit
        override fun onZV3ImageTextSnippetType13ButtonClick(action: ActionItemData?) {
            tapped.add(action)
        }
    }

    private fun show(renderers: ArrayList<Any>, items: List<UniversalRvData>): RecyclerView {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // Items are set before the adapter is attached, and the later layout pass binds them.
            adapter = UniversalAdapter(renderers).also { it.updateItems(items) }
        }
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Idling runs the layout pass, so the list's children exist when show returns.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun fullListDrawsSnippetsAndTheItemsOfItsHorizontalLists() {
        val claim = ActionItemData("open_offer")
        // The second item holds a nested list, and its row is drawn by a renderer inside the
        // horizontal list rather than at the top level.
        val list = show(
            SnippetRendererFactory.createFullRenderersWithDefaults(provider),
            listOf(
                V3ImageTextSnippetDataType13(button = ButtonData("Claim", clickAction = claim)),
                HorizontalRvData(items = listOf(QuoteSnippetVR.Data(TextData("Inner")))),
                SectionHeaderVR.Data("Offers")
            )
        )

        val snippet = list.getChildAt(0) as ZV3ImageTextSnippetType13
        assertEquals("Claim", snippet.button!!.text.toString())
        snippet.button!!.performClick()
        assertEquals(listOf(claim), tapped)
        // Child 1 is the inner RecyclerView, and its first child is the quote's text view.
        val inner = (list.getChildAt(1) as RecyclerView).getChildAt(0) as ZTextView
        assertEquals("Inner", inner.text.toString())
        assertEquals("Offers", ((list.getChildAt(2) as LinearLayout).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun extraRenderersGoWhereTheirListSays() {
        val nestedExtra = ZTextRvRenderer()
        // Only the third argument, the list of nested extras, is set, and the other arguments are
        // null or false.
        val full = SnippetRendererFactory.createFullRenderers(provider, null, listOf(nestedExtra), null, null, false, false, null)
        // The nested extras reach the horizontal lists only, as the same instance.
        assertFalse(full.contains(nestedExtra))
        // The first HorizontalListVR in the list carries that very instance among its renderers.
        val horizontal = full.filterIsInstance<HorizontalListVR>().first()
        assertTrue(horizontal.renderers!!.any { it === nestedExtra })

        val base = SnippetRendererFactory.createBaseRenderers(provider, listOf(nestedExtra), null)
        // Base renderers place the extras at the end, so the list is one longer than the list
        // built with no extras.
        assertSame(nestedExtra, base.last())
        assertEquals(base.size - 1, SnippetRendererFactory.createBaseRenderers(provider, emptyList(), null).size)
    }
}
