package com.library.zomato.ordering.menucart.rv.viewholders

import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A row laid out in a [LinearLayout]; a tap on the row runs the click action it was bound with. */
class LinearLayoutViewHolder(private val root: LinearLayout) : RecyclerView.ViewHolder(root) {
    private var clickAction: ActionItemData? = null

    interface Interaction {
        fun onARButtonClicked(data: MenuItemData?)
    }

    /** The dish the row shows, whose AR view its interaction opens. */
    class ViewModel(val menuItemData: MenuItemData?)

    var interaction: Interaction? = null
    var viewModel: ViewModel? = null

    fun bind(clickAction: ActionItemData?) {
        this.clickAction = clickAction
        root.setOnClickListener(ClickListener(2, this, root))
    }

    fun onRootLayoutClicked(layout: LinearLayout) {
        clickAction?.let { ActionItemResolver.resolveAction(it, layout.context) }
    }
}
