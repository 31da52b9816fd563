/*
 * Covers two delayed UI actions on a plain host activity. The first shows the pip container
 * through HomePipLifecycleObserver. After 600 ms of looper time the container must be fully
 * visible, the pip not hidden, the loader shown and the callback run. The second checks that
 * setSnippetLoader turns on the loader of an in-range row with one partial-change payload and
 * ignores a position past the end.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.databinding.HomePipBinding
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.ProgressLoaderData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3Snippet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeDelayedActionRunnableTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun pipSlidesAndFadesInThenRunsItsCallback() {
        val binding = HomePipBinding.bind(activity.layoutInflater.inflate(R.layout.home_pip, null))
        activity.setContentView(binding.root)
        // Starts gone, so any visibility afterwards comes from the observer.
        binding.pipContainer.visibility = View.GONE
        val observer = HomePipLifecycleObserver(object : HomePipBindingProvider {
            override fun getPipBinding() = binding
        })
        var shown = false
        observer.showPip(true) { shown = true }
        // 600 ms of looper time lets the show animation end and the callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertEquals(View.VISIBLE, binding.pipContainer.visibility)
        assertEquals(1f, binding.pipContainer.alpha, 0f)
        assertFalse(observer.isPipHidden)
        assertTrue(observer.isLoaderShown)
        assertTrue(shown)
    }

    @Test
    fun snippetLoaderRedrawsOnlyARowInTheList() {
        val adapter = UniversalAdapter(emptyList())
        val card = V2Type3Snippet()
        adapter.items.add(card)
        val payloads = ArrayList<Any?>()
        // Records only the payloads of partial range changes, so a full rebind would leave the
        // list empty.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                payloads.add(payload)
            }
        })
        val interaction = BaseCommonsSnippetInteraction(activity)
        interaction.setSnippetLoader(adapter, 0, true)
        // Position 5 is past the single item, so it must cause no change.
        interaction.setSnippetLoader(adapter, 5, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(card.showProgressLoader)
        // Exactly one change carrying ProgressLoaderData(true) shows that only row 0 was redrawn,
        // through a payload.
        assertEquals(listOf(ProgressLoaderData(true)), payloads)
    }
}
