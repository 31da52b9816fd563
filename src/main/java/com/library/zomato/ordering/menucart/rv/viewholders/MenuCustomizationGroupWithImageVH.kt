package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** A customisation group's option with an image: a disabled one says so, a visible item is picked. */
class MenuCustomizationGroupWithImageVH(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    class MenuItem(val isVisible: Boolean = true)

    class TemplateData(val isEnabled: Boolean? = null, private val menuItem: MenuItem? = null) {
        fun getZMenuItem(): MenuItem? = menuItem
    }

    interface Listener {
        fun onDisabled()
        fun onItemClicked(data: TemplateData)
    }

    var templateData: TemplateData? = null

    init {
        itemView.setOnClickListener(SwitchingClickListener(this, 27))
    }
}
