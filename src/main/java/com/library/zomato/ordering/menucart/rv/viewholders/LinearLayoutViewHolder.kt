package com.library.zomato.ordering.menucart.rv.viewholders

import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.exoplayer.source.SwitchDispatchRunnable
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A row laid out in a [LinearLayout] with its [textView]; a tap on the row runs the click action it
 * was bound with. A text of more than one line is set smaller once laid out (SwitchDispatchRunnable kind 15).
 */
class LinearLayoutViewHolder(private val root: LinearLayout) : RecyclerView.ViewHolder(root) {
    private var clickAction: ActionItemData? = null

    interface Interaction {
        fun onARButtonClicked(data: MenuItemData?)
    }

    /** The dish the row shows, whose AR view its interaction opens. */
    class ViewModel(val menuItemData: MenuItemData?)

    var interaction: Interaction? = null
    var viewModel: ViewModel? = null
    val textView = TextView(root.context).also { root.addView(it) }

    fun bind(clickAction: ActionItemData?) {
        this.clickAction = clickAction
        root.setOnClickListener(ClickListener(2, this, root))
        textView.post(SwitchDispatchRunnable(this, 15))
    }

    fun onRootLayoutClicked(layout: LinearLayout) {
        clickAction?.let { ActionItemResolver.resolveAction(it, layout.context) }
    }
}
