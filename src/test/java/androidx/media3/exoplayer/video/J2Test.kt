/*
 * Robolectric test that drives a floating menu row and a story tile on one shared activity,
 * advancing fake time so that delayed work runs. Tapping the row title must make its expandable
 * container visible within one second. The runnable built from that row must then leave the row's
 * expanded height equal to its content view's measured height. The story tile is hosted in a list
 * fragment on the same activity, and its image data must go from LOADING right after the tap to
 * CLICKED after three more seconds.
 */
package androidx.media3.exoplayer.video

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.fab.FabMenu
import com.library.zomato.ordering.fab.FabMenuAdapter
import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class J2Test {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun fabRowOpensAndTappedStoryLoadsThenShowsSeen() {
        val menu = FabMenu(activity)
        activity.setContentView(menu)
        menu.setItems(listOf("Starters"), listOf("Soups and salads"))
        // Rows are laid out only once the looper idles, so before this the view holder lookup
        // would find nothing and the cast would fail.
        ShadowLooper.idleMainLooper()
        val row = menu.list.findViewHolderForAdapterPosition(0) as FabMenuAdapter.ViewHolder
        row.title.performClick()
        // Runs the work that falls due within the next second of fake time, so the container is
        // checked after any delay up to that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, row.expandableContainer.visibility)
        // The runnable is run directly instead of being posted, so its effect on expandedHeight
        // can be checked on the next line.
        j_2(row, 5, null, null).run()
        assertEquals(row.contentView.measuredHeight, row.expandedHeight)

        val home = HomeListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val story = V2ImageTextSnippetDataType17(ProgressiveImageData())
        home.setItems(listOf(story))
        ShadowLooper.idleMainLooper()
        (home.view as RecyclerView).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ProgressiveImageView.Status.LOADING, story.progressiveImageData.loadingState)
        // Three more seconds of fake time must move the state from LOADING to CLICKED.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(ProgressiveImageView.Status.CLICKED, story.progressiveImageData.loadingState)
    }
}
