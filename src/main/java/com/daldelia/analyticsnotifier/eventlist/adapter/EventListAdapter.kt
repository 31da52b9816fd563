/*
 * Lists event strings as plain text rows, one for each entry. Each holder gets its click listener
 * once, when it is created, and keeps a reference to this adapter.
 */
package com.daldelia.analyticsnotifier.eventlist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** The analytics events sent so far, one row each; a tap on a row opens the event's details. */
class EventListAdapter(val events: List<String>) : RecyclerView.Adapter<EventListAdapter.EventViewHolder>() {
    class EventViewHolder(itemView: View, val adapter: EventListAdapter) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener(SwitchingClickListener(this, 3))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventViewHolder(TextView(parent.context), this)

    /**
     * The cast holds because onCreateViewHolder only ever makes TextView rows.
     */
    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        (holder.itemView as TextView).text = events[position]
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = events.size
}
