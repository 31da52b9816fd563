package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.library.zomato.ordering.menucart.rv.data.MenuItemData

/** A dish's image in the menu; a tap tells [imageClickListener] and opens or closes the image. */
class MenuItemImageVH(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
    class DataHolder(var menuItemData: MenuItemData? = null)

    interface MenuItemImageClickListener {
        fun onMenuItemImageClicked(item: MenuItemData, position: Int, wasExpanded: Boolean)
    }

    val dataHolder = DataHolder()
    var imageClickListener: MenuItemImageClickListener? = null

    init {
        imageView.setOnClickListener(SnippetClickListener(this, 28))
    }

    /** Opens or closes the dish's image; the view is activated while it is open. */
    fun updateImageExpandedState() {
        val item = dataHolder.menuItemData ?: return
        item.imageExpanded = !item.imageExpanded
        imageView.isActivated = item.imageExpanded
    }
}
