/*
 * Declares a callback that receives an ActionItemData when an action fires.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionCallback {
    fun onAction(data: ActionItemData)
}
