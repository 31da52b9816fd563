package com.zomato.crystal.view.snippets.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.ui.atomiclib.data.text.TextData

/** A row of the order tracking page; a tap on it goes to [interaction]. */
class CrystalViewHolder(val view: TextView, val interaction: Interaction) : RecyclerView.ViewHolder(view) {
    var data: TextData? = null
        private set

    interface Interaction {
        fun onItemClicked(data: TextData?)
    }

    init {
        view.setOnClickListener(StoryClickListener(this, 19))
    }

    fun bind(data: TextData?) {
        this.data = data
        view.text = data?.text
    }
}
