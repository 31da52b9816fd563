package com.library.zomato.ordering.fab

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The menu's floating button list: each category's row opens to show its details. */
class FabMenu(context: Context) : LinearLayout(context) {
    /** A row of the list that opens to show [expandableView]. */
    interface ExpandableItem {
        val expandableView: View
    }

    val list = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        addView(it)
    }

    fun setItems(titles: List<String>, details: List<String>) {
        list.adapter = FabMenuAdapter(titles, details)
    }
}
