/*
 * Drives the customisation sheet's scrollToPosition on a real list of 40 text rows hosted in a
 * home activity under Robolectric. If the target row already sits at the loose spacing below the
 * list's top, the list is expected not to scroll, and the row gets an animation instead. A row
 * further down is expected to be scrolled to that same offset and carry no animation. Main looper
 * time is advanced by hand, so scrolls, layout passes and animations play out between steps.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.home.getSnippetRenderers
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimationSmoothScrollerTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    /**
     * Kotlin runs property initializers in declaration order, so the sheet is added and laid out
     * before list and loose below read from it.
     */
    private val sheet = BaseMenuCustomizationFragment().also {
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        // One simulated second lets the sheet finish its layout, so getRecyclerView returns a
        // laid-out list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
    private val list: RecyclerView = sheet.getRecyclerView()
    private val loose = home.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

    /**
     * Two simulated seconds give a smooth scroll enough time to reach its target.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * The !! fails the test outright if the row at that position is not laid out, for example when
     * it is off screen.
     */
    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aRowAlreadyInPlaceIsShakenElseTheListScrolls() {
        val adapter = UniversalAdapter(getSnippetRenderers(object : com.library.zomato.ordering.home.BaseSnippetInteractionProvider {
            override fun onSnippetClicked(item: UniversalRvData) = Unit
            override fun onBGActionButtonClicked(clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData?) = Unit
        }))
        list.adapter = adapter
        adapter.updateItems((1..40).map { TextSnippetData(TextData("Group $it")) })
        idle()

        // Row 1 stands the loose spacing below the list's top: no scroll, the row is shaken.
        list.scrollBy(0, row(1).top - loose)
        idle()
        assertEquals(loose, row(1).top)
        sheet.scrollToPosition(1)
        var shaken = false
        // Tasks run one at a time, and the test keeps whether the row had an animation at any
        // step. The shake may start and end within those tasks, so a single check at the end could
        // miss it.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            shaken = shaken || row(1).animation != null
        }
        // Row 1's top is still loose, which shows the list did not scroll.
        assertEquals(loose, row(1).top)
        assertTrue(shaken)

        // A row further down is scrolled to, and not shaken.
        sheet.scrollToPosition(20)
        idle()
        // Row 20 ends at the same loose offset that row 1 started at.
        assertEquals(loose, row(20).top)
        assertNull(row(20).animation)
    }
}
