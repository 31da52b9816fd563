package com.library.zomato.ordering.menucart.rv.viewholders

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A menu item's customisation section: its group's name; a tap asks [interaction] to open the group's page. */
class CustomisationSectionVH(val titleView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(titleView) {
    class SectionData(val title: String?, val menuGroup: Any?)

    interface Interaction {
        fun openMenuCustomisationActivity(menuGroup: Any?)
    }

    var sectionData: SectionData? = null
        private set

    init {
        titleView.setOnClickListener(DispatchClickListener(this, 11))
    }

    fun bind(data: SectionData) {
        sectionData = data
        titleView.text = data.title
    }
}
