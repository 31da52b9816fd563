package com.zomato.ui.lib.organisms.snippets.crystal.type6

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.experiences.DiningClickListener

/** A type-6 crystal snippet in a list; a tap on it goes to [interaction]. */
class CrystalSnippetType6VH(itemView: View, val interaction: CrystalSnippetType6Interaction?) : RecyclerView.ViewHolder(itemView) {
    fun bind(data: CrystalSnippetDataType6?) {
        itemView.setOnClickListener(DiningClickListener(KIND, this, data))
    }

    companion object {
        /** The click listener's kind past its own cases, which reaches this snippet. */
        const val KIND = 29
    }
}
