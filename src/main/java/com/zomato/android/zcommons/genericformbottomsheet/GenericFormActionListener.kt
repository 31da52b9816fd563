package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Hears the action of a form button the user tapped. */
interface GenericFormActionListener {
    fun onActionSelected(action: ActionItemData)
}
