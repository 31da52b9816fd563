package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.CompoundButton
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.login.ClickDispatcher
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.commons.common.DialogDataResult
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A dish row of the menu. */
class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Hears of the dish row's actions. */
    interface ViewHolderActions

    interface Interaction {
        fun onDishTagClicked(filterItem: FilterObject.FilterItem)
    }

    var interaction: Interaction? = null

    /** A tap on [tagView] applies or removes the dish tag [item]. */
    fun bindDishTag(tagView: View, item: FilterObject.FilterItem) {
        tagView.setOnClickListener(ClickDispatcher(19, item, this))
    }

    /**
     * Shows [data]'s dish, its price, how many are in the cart and whether it is bookmarked. Its
     * add and remove buttons count it through [model]'s item actions, but adding a dish with options
     * opens its customisation ([fromSearch]: of a search result), and taking one of a dish on several
     * cart lines opens the sheet that changes them; its bookmark marks or unmarks it.
     */
    fun bind(data: MenuItemData, model: MenuFragmentViewModelImpl, fromSearch: Boolean) {
        val item = data.menuItem
        itemView.findViewById<TextView>(R.id.menu_item_name).text = item?.name
        itemView.findViewById<TextView>(R.id.menu_item_price).text = item?.let { ZUtil.formatPrice(it.price, it.currency, it.isCurrencySuffix, false) }
        val count = itemView.findViewById<TextView>(R.id.menu_item_count)
        val remove = itemView.findViewById<View>(R.id.menu_item_remove)
        count.text = data.count.toString()
        count.visibility = if (data.count > 0) View.VISIBLE else View.GONE
        remove.visibility = count.visibility
        remove.setOnClickListener {
            if ((model.sharedModel.selectedItems[data.id]?.size ?: 0) > 1) model.customizationHelperState.value = DialogDataResult(CustomizationHelperData(data.id.orEmpty()))
            else model.itemActions.onItemCountUpdated(bindingAdapterPosition, data, data.count - 1, false)
        }
        itemView.findViewById<View>(R.id.menu_item_add).setOnClickListener {
            if (item?.groups.isNullOrEmpty()) model.itemActions.onItemCountUpdated(bindingAdapterPosition, data, data.count + 1, true)
            else model.openCustomisation(data, fromSearch)
        }
        val bookmark = itemView.findViewById<CompoundButton>(R.id.menu_item_bookmark)
        bookmark.isChecked = item?.bookmarkId != null
        bookmark.setOnClickListener { data.id?.let { bookmark.isChecked = model.checkAndUpdateBookmarkState(null, it) } }
    }
}
