package com.zomato.android.zcommons.tabbed.location

import androidx.fragment.app.Fragment
import com.application.zomato.activities.ClickActionListener
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A page with a location row at its top; the row's action icons run their click actions. */
abstract class BaseLocationFragment : Fragment() {
    var locationSnippet: LocationSnippet? = null

    /** Shows [icons] on the location row's action slots; a tapped icon runs its click action. */
    fun bindLocationActions(icons: List<IconData>?) {
        val snippet = locationSnippet ?: return
        snippet.actions.forEachIndexed { index, view ->
            val icon = icons?.getOrNull(index)
            view.text = icon?.code
            view.visibility = if (icon == null) android.view.View.GONE else android.view.View.VISIBLE
            val action = icon?.clickAction
            view.setOnClickListener(if (action == null) null else ClickActionListener(this, 8, icon, action))
        }
    }

    /** Runs an action icon's [action] from this page's activity. */
    open fun handleIconClickAction(action: ActionItemData) {
        CommonsKit.getClickActionHandler(null)?.handleClickAction(action, activity)
    }
}
