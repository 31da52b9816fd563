/*
 * A scratch-card holder stores the scratched flag on bind and posts a runnable to its root; the
 * static updateScratchCardState then hides or shows the full-size cover from that flag.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * The order page's masthead scratch card: its cover shows until the card is scratched.
 */
class MastHeadScratchCardType1VH(val root: FrameLayout) : RecyclerView.ViewHolder(root) {
    val coverView = View(root.context).also { root.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)) }
    var isScratched = false

    fun bind(scratched: Boolean) {
        // Set before posting, since updateScratchCardState reads the flag when it runs, not when
        // bind is called.
        isScratched = scratched
        root.post(ViewActionRunnable(this, 26))
    }

    companion object {
        @JvmStatic
        fun updateScratchCardState(holder: MastHeadScratchCardType1VH) {
            holder.coverView.visibility = if (holder.isScratched) View.GONE else View.VISIBLE
        }
    }
}
