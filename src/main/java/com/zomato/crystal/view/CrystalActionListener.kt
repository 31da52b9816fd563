package com.zomato.crystal.view

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Hears the action of a tapped part of the order tracking page. */
interface CrystalActionListener {
    fun onActionClick(item: ActionItemData?)
}
