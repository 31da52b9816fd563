/*
 * Spaces list rows by a configuration chosen per position: for each laid-out child, its adapter
 * position, view and parent go to the provider, and the returned left, top, right and bottom
 * become that row's offsets.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/** Spaces each item of a list by the configuration [provider] gives for its position; none for null. */
class SpacingConfigurationItemDecoration(private val provider: SpacingConfigurationProvider) :
    RecyclerView.ItemDecoration() {

    interface SpacingConfigurationProvider {
        fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration?
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A child with no adapter position, such as one being removed, skips the provider and gets
        // no extra spacing.
        if (position == RecyclerView.NO_POSITION) return
        val spacing = provider.getSpacingConfiguration(position, view, parent) ?: return
        outRect.set(spacing.left, spacing.top, spacing.right, spacing.bottom)
    }
}
