/*
 * Inflates item_menu_dish into a MenuItemViewHolder for each MenuItemData row. Each row is bound
 * with the shared menu view model and the fromSearch flag, so the same holder type serves both the
 * menu and the search lists. Both casts assume that this renderer's holders are only ever paired
 * with MenuItemData rows.
 */
package com.library.zomato.ordering.menucart.rv.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Draws the menu's dish rows ([MenuItemData]) over [model]'s cart; [fromSearch] for the rows a search lists. */
class MenuItemVR(private val model: MenuFragmentViewModelImpl, private val fromSearch: Boolean) : BaseRenderer(MenuItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MenuItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_dish, parent, false))

    /**
     * model and fromSearch are fixed for each renderer, so a search list needs its own MenuItemVR
     * built with fromSearch set to true.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) =
        (holder as MenuItemViewHolder).bind(item as MenuItemData, model, fromSearch)
}
