/*
 * Checks the renderers that HorizontalOverlayRenderer.createRenderers builds for horizontal lists
 * over a background layout, using only the type 25 image-text renderer for the inner items.
 * createData picks the data class from the layout model. rendererFor then picks the renderer whose
 * type is that exact class, and bind creates a holder and binds it the way a RecyclerView adapter
 * would. One test binds a type_3 background and checks its header, its inner items and its button
 * action. The other feeds rebindView payloads and checks that the data's list and the shown list
 * change together.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.base

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.HeaderTitleSubtitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetType25VR
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType3Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HorizontalOverlayRendererTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The inner renderer list is typed for any UniversalRvData, so the type 25 renderer is cast
     * unchecked to fit it.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemRenderers = arrayListOf(ImageTextSnippetType25VR() as BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>)

    private val clicked = ArrayList<ActionItemData?>()
    /**
     * Collects the background button actions the holder passes on, in order, for the first test to
     * compare.
     */
    private val listener = object : HorizontalListOverlayViewHolder.InteractionListener {
        override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
            clicked.add(clickAction)
        }
    }

    private fun card(title: String) = ImageTextSnippetDataType25(titleData = TextData(title))

    /**
     * Reads the titles back from the data's own list; it assumes the list is set and holds only
     * type 25 cards, as both tests build it.
     */
    private fun titles(data: HorizontalOverlayRvData) = data.horizontalListItems!!.map { (it as ImageTextSnippetDataType25).titleData?.text }

    private fun rendererFor(data: HorizontalOverlayRvData) =
        HorizontalOverlayRenderer.createRenderers(itemRenderers, listener).first { it.type == data.javaClass }

    private fun bind(data: HorizontalOverlayRvData): Pair<BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>, HorizontalListOverlayViewHolder> {
        val renderer = rendererFor(data)
        // A FrameLayout serves as the parent the holder's view is created against; it is never
        // attached to the activity.
        val holder = renderer.createViewHolder(FrameLayout(activity)) as HorizontalListOverlayViewHolder
        renderer.bindView(data, holder)
        return renderer to holder
    }

    @Test
    fun aListOverATypeThreeBackgroundShowsItsHeaderAndItemsAndPassesTheButtonsAction() {
        val action = ActionItemData("deeplink", "tastebud://offers")
        val header = object : HeaderTitleSubtitleInterface {
            override val title = TextData("Picks for you")
            override val subtitle: TextData? = null
        }
        val data = HorizontalOverlayRenderer.createData(
            layoutModel = BGLayoutModel("type_3", BGLayoutType3Data(ButtonData("Go", clickAction = action))),
            response = SnippetItemListResponse(header = SnippetHeaderData(header)),
            list = arrayListOf(card("a"), card("b")),
            colorData = null
        )
        // A type_3 layout model makes createData return the type 3 subclass, which decides the
        // renderer that bind uses.
        assertTrue(data is HorizontalOverlayRvType3Data)

        val (_, holder) = bind(data)
        assertEquals("Picks for you", holder.itemView.findViewById<ZTextView>(R.id.tv_feature_set).text.toString())
        // Both cards reach the inner list's adapter.
        assertEquals(2, holder.getRecyclerView()!!.adapter!!.itemCount)
        // Tapping the type 3 container hands the button's click action to the listener.
        holder.itemView.findViewById<View>(R.id.type_3_container).performClick()
        assertEquals(listOf(action), clicked)
    }

    @Test
    fun payloadsChangeTheShownItemsAndTheDataAlikeAndABadPositionChangesNothing() {
        // No background layout: the plain data, in the layout with every container.
        val data = HorizontalOverlayRenderer.createData(layoutModel = null, list = arrayListOf(card("a"), card("b")), colorData = null)
        assertEquals(HorizontalOverlayRvData::class.java, data.javaClass)
        val (renderer, holder) = bind(data)
        assertNotNull(holder.itemView.findViewById<View>(R.id.type_6_container))

        // An item payload inserts its item at the given index, here 0, so c goes before a and b.
        renderer.rebindView(data, holder, listOf(HorizontalOverlayRenderer.Payload.ItemPayload(card("c"), 0)))
        assertEquals(listOf("c", "a", "b"), titles(data))
        // Index 7 is past the end of a three-item list, so this position payload is expected to
        // change nothing rather than throw.
        renderer.rebindView(data, holder, listOf(HorizontalOverlayRenderer.Payload.PositionPayload(7)))
        assertEquals(listOf("c", "a", "b"), titles(data))
        // A valid position payload removes that item: index 1 held a, which leaves c and b.
        renderer.rebindView(data, holder, listOf(HorizontalOverlayRenderer.Payload.PositionPayload(1)))
        assertEquals(listOf("c", "b"), titles(data))
        // The inner adapter also shows two items, so the payloads changed the shown list along
        // with the data.
        assertEquals(2, holder.getRecyclerView()!!.adapter!!.itemCount)

        data.scrollData.shouldResetScroll = true
        // The reset-scroll payload is expected to clear the flag once it has been handled.
        renderer.rebindView(data, holder, listOf(HorizontalListVR.HorizontalVRPayload.ResetScroll))
        assertFalse(data.scrollData.shouldResetScroll)
    }
}
