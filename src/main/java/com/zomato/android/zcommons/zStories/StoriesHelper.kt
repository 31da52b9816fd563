package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView

/**
 * The status of each story the user has reached, by story id, for the lists that ring them.
 */
object StoriesHelper {
    /** The bus key of a story the user has opened; its payload is the story's id. */
    const val STORY_OPENED_EVENT = "story_opened"

    private val statuses = HashMap<String, ProgressiveImageView.Status>()

    val storyStatuses: Map<String, ProgressiveImageView.Status> get() = statuses

    /**
     * Records [status] for story [storyId] and redraws [adapter]'s rows: with the status as their
     * payload when [asPayload], else rebinding them.
     */
    @JvmStatic
    fun updateStoryStatus(adapter: UniversalAdapter?, status: ProgressiveImageView.Status, storyId: String?, asPayload: Boolean) {
        storyId ?: return
        statuses[storyId] = status
        adapter ?: return
        if (asPayload) adapter.notifyItemRangeChanged(0, adapter.itemCount, status) else adapter.notifyDataSetChanged()
    }
}
