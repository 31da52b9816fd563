/*
 * Parses ResTopHeaderData from JSON with Gson and binds it through ResTopHeaderVR inside a
 * UniversalAdapter and RecyclerView. The test then checks the header's title, its click report and
 * how it handles change payloads. The list is measured and laid out by hand after each update so
 * that the header row is a child the test can read. The offset payload is delivered through
 * notifyItemChanged and takes effect on the next layout pass.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.gson.Gson
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryOffsetPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResTopHeaderVRTest {
    /**
     * The JSON holds a title, a click action and a rank, and leaves out the sound key so that its
     * absent value can be checked.
     */
    private val json = """{"bottom_container":{"title":{"text":"Cafe Lota"}},"click_action":{"actionType":"deeplink"},"rank":2}"""

    @Test
    fun headerRowShowsItsDataTakesClicksAndOffsets() {
        val data = Gson().fromJson(json, ResTopHeaderData::class.java)
        // Absent keys stay null rather than false or 0.
        assertNull(data.soundEnabled)
        assertEquals(2, data.rank)

        val clicks = ArrayList<ActionItemData?>()
        val listener = object : ResTopHeaderVH.ResTopHeaderInteraction {
            override fun onResTopHeaderClicked(clickAction: ActionItemData?) {
                clicks.add(clickAction)
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The renderer receives the listener, so the header it builds for the row reports clicks
        // to that listener.
        val adapter = UniversalAdapter(listOf(ResTopHeaderVR(listener)))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.updateItems(listOf(data))
        // These raw ints act as UNSPECIFIED measure specs of size 1080 and 1920, and layout then
        // fixes the frame to 1080 by 1920.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        // The row view is itself the ResTopHeaderVH, so the list child can be cast to it directly.
        val header = list.getChildAt(0) as ResTopHeaderVH
        assertEquals("Cafe Lota", header.findViewById<TextView>(R.id.title).text.toString())
        header.performClick()
        assertEquals(listOf(data.clickAction), clicks)

        // The offset payload moves the media view by 40 px, and the string payload that follows
        // must not undo this, as the final check shows.
        adapter.notifyItemChanged(0, BaseGalleryOffsetPayload(40))
        adapter.notifyItemChanged(0, "not an offset")
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Measuring, laying out and idling let the payload bind run before the translation is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val media = (list.getChildAt(0) as ResTopHeaderVH).findViewById<android.view.View>(R.id.media)
        assertEquals(40f, media.translationY)
    }
}
