/*
 * Builds its three views in code, added to root in the order they are declared, and on each bind
 * fills them from an optional offer. The right button's click is wired only when the bottom
 * container and its button's click action both exist.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.ClickActionListener
import com.library.zomato.ordering.data.OnTimeOrFree
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's on-time-or-free row; a tap on its bottom right button goes to [interaction]. */
class OnTimeOrFreeViewHolder(val root: LinearLayout, val interaction: Interaction) : RecyclerView.ViewHolder(root) {
    interface Interaction {
        fun onBottomRightButtonClicked(action: ActionItemData)
    }

    val title = TextView(root.context).also { root.addView(it) }
    val bottomTitle = TextView(root.context).also { root.addView(it) }
    val rightButton = ZButton(root.context).also { root.addView(it) }

    fun bind(data: OnTimeOrFree?) {
        title.text = data?.title
        val container = data?.bottomContainer
        bottomTitle.text = container?.title
        rightButton.setButtonData(container?.rightButton)
        val action = container?.rightButton?.clickAction
        // If either is missing, the listener is set to null, so a recycled row drops the one from
        // its last bind.
        rightButton.setOnClickListener(if (container == null || action == null) null else ClickActionListener(container, 5, this, action))
        if (action == null) rightButton.visibility = View.GONE
    }
}
