package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** An instruction row with an image; a tap on a disabled one tells so, else hands the row on. */
class ItemImageInstructionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val title: String? = null, val isEnabled: Boolean? = null)

    interface MenuItemToCustomizationListener {
        fun onDisabledImageClicked()
        fun onImageInstructionClicked(data: Data?)
    }

    var interaction: MenuItemToCustomizationListener? = null
    var currentData: Data? = null

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 24))
    }
}
