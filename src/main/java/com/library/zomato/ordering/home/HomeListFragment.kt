package com.library.zomato.ordering.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.TaskRunnable
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.video.j_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetType17Renderer

/** A home page's snippets in a list; a tapped story loads, then shows as seen. */
class HomeListFragment : Fragment() {
    val adapter = UniversalAdapter(listOf(V2ImageTextSnippetType17Renderer { onStoryClicked(it) }))

    /** Runs the list's delayed updates while the view exists. */
    var handler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        handler = Handler(Looper.getMainLooper())
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@HomeListFragment.adapter
        }
    }

    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    /** The overlay the host page lays over the list, once it gives one. */
    var nitroOverlay: NitroOverlay<NitroOverlayData>? = null
    val homeNitroOverlay: NitroOverlay<NitroOverlayData> get() = checkNotNull(nitroOverlay)

    /** The list hides while its overlay shows, and comes back when the overlay goes. */
    fun onOverlayUpdated() {
        view?.visibility = if (nitroOverlay?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Marks the story snippets of [storyId] with [status]. */
    fun updateStoryStatus(status: ProgressiveImageView.Status, storyId: String?) {
        adapter.items.filterIsInstance<V2ImageTextSnippetDataType17>()
            .mapNotNull { it.progressiveImageData }
            .filter { it.id == storyId }
            .forEach { it.loadingState = status }
        notifyListChanged()
    }

    fun setItems(items: List<UniversalRvData>) {
        adapter.updateItems(items)
    }

    /** Redraws every snippet, after their data changed. */
    fun notifyListChanged() {
        adapter.notifyDataSetChanged()
    }

    fun refreshList() = notifyListChanged()

    private fun onStoryClicked(data: V2ImageTextSnippetDataType17) {
        view?.post(j_2(data, 6, this, ProgressiveImageView.Status.CLICKED))
    }

    private var pendingItems: List<UniversalRvData>? = null

    /** Shows [items] on the list's next turn; of several posted before then, the last is shown. */
    fun postItems(items: List<UniversalRvData>) {
        pendingItems = items
        handler?.post(TaskRunnable(this, 14))
    }

    companion object {
        /** The no-content view of a list that failed to load, saying [message]. */
        @JvmStatic
        fun createNoContentViewData(message: String?): NoContentViewData = NoContentViewData().apply {
            noContentType = 1
            title = message
        }
    }

    fun runPendingUpdate() {
        pendingItems?.let { setItems(it) }
        pendingItems = null
    }
}
