/*
 * Builds the dining-details row in code by appending a title and a ZButton to the given root. bind
 * fills them from ResDiningDetailRendererData. The button gets a tap listener, built from this
 * holder, the click action and the row data, only when the button data has a click action.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.ClickActionListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResDiningDetailRendererData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The restaurant page's dining details row; a tap on its button goes to [interaction]. */
class ResDiningDetailViewHolder(val root: LinearLayout, val interaction: Interaction?) : RecyclerView.ViewHolder(root) {
    interface Interaction {
        fun onActionItemClicked(action: ActionItemData, isLongPress: Boolean)
    }

    /**
     * The views are appended in declaration order, so the title comes before the button in root.
     */
    val title = TextView(root.context).also { root.addView(it) }
    val button = ZButton(root.context).also { root.addView(it) }

    fun bind(data: ResDiningDetailRendererData) {
        val details = data.restaurantDiningDetailsData
        title.text = details.title
        button.setButtonData(details.button)
        val action = details.button?.clickAction
        // A null action clears any listener left over from an earlier bind of this reused holder.
        button.setOnClickListener(if (action == null) null else ClickActionListener(this, 12, action, data))
    }
}
