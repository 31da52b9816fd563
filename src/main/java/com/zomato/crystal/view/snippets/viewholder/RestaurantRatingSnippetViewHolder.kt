/*
 * Lays out the title above the button once, in init, and rebinds both for each row. The button
 * shows only when the data's bottom action carries button data, and its tap goes to the
 * interaction.
 */
package com.zomato.crystal.view.snippets.viewholder

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.LoginDataClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RestaurantRatingSnippetData

/**
 * The order page's restaurant rating row: its title and, when the data has one, a button whose
 * tap tells [interaction] with the row's position.
 */
class RestaurantRatingSnippetViewHolder(private val container: LinearLayout, val interaction: Interaction?) : RecyclerView.ViewHolder(container) {
    interface Interaction {
        fun onRatingActionClicked(action: ActionItemData?, data: RestaurantRatingSnippetData, position: Int?)
    }

    val titleView = TextView(container.context)
    val button = Button(container.context)

    init {
        container.orientation = LinearLayout.VERTICAL
        container.addView(titleView)
        container.addView(button)
    }

    fun bind(data: RestaurantRatingSnippetData) {
        titleView.text = data.title
        val action = data.bottomAction
        // With an action but no button data the button is hidden, though the next line still gives
        // it a listener.
        button.visibility = if (action?.buttonData == null) View.GONE else View.VISIBLE
        button.text = action?.buttonData?.text
        // The position is read at bind time and kept in the listener, so a row that moves without
        // a rebind reports its old position; with no action the listener is cleared.
        button.setOnClickListener(action?.let { LoginDataClickListener(it, this, data, bindingAdapterPosition, 2) })
    }
}
