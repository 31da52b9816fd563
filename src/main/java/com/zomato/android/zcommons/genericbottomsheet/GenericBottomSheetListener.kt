package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** The screen under a [BaseGenericBottomSheet], told what happens in the sheet. */
interface GenericBottomSheetListener {
    fun onBottomSheetDismissed(dismissed: Boolean, item: GenericBottomSheetData?)

    fun onActionItemSelected(actionData: ActionItemData?)

    /** The sheet's form values changed: field id to (field type, value). */
    fun onDataMapChanged(hashMap: LinkedHashMap<Int, Pair<Int, Any>>)
}
