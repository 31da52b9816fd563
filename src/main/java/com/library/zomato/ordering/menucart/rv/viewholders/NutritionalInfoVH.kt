/*
 * Stacks a header above a details view in a vertical layout built for the holder, and shows or
 * hides the details. The expanded flag and snippet position live in [Data], which the header's
 * click listener can reach because it is given this holder.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** A dish's nutritional facts; a tap on the header shows or hides them and tells [interaction]. */
class NutritionalInfoVH(val header: TextView, val details: View) :
    RecyclerView.ViewHolder(LinearLayout(header.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(header)
        addView(details)
    }) {
    class Data(var currentlyExpanded: Boolean = false, val nutritionSnippetPosition: Int? = null)

    interface ViewClickListener {
        fun onNutritionalInfoToggled(position: Int?, expanded: Boolean)
    }

    var nutritionalInfoData: Data? = null
    var interaction: ViewClickListener? = null

    init {
        header.setOnClickListener(SnippetClickListener(this, 29))
    }

    // Collapsed details use GONE, so they take no space in the vertical stack.
    fun updateExpandedState(expanded: Boolean, animate: Boolean) {
        details.visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
