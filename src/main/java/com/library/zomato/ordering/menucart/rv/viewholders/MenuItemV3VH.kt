package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData

/**
 * A dish card of the third style; a tap on its image tells [interaction] (with the dish's place in
 * its recommendation list, or the row's, and whether the image was open) and opens or closes the
 * image.
 */
class MenuItemV3VH(val imageView: ImageView, val interaction: Interaction?) : RecyclerView.ViewHolder(imageView) {
    class ItemState(var menuItemData: MenuItemData? = null)

    interface Interaction {
        fun onMenuItemImageV3Clicked(
            menuItemData: MenuItemData, position: Int, isImageExpanded: Boolean, fromImage: Boolean,
            parentId: String?, imageIndex: Int, source: String
        )
    }

    val itemState = ItemState()
    var recommendedItemData: MenuRecommendedItemData? = null

    init {
        imageView.setOnClickListener(ClickDispatcher(this, 22))
    }

    fun updateImageState() {
        val item = itemState.menuItemData ?: return
        item.imageExpanded = !item.imageExpanded
        imageView.scaleType = if (item.imageExpanded) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
    }
}
