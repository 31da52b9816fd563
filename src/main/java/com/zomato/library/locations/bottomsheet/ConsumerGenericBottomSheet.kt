package com.zomato.library.locations.bottomsheet

import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** The locations kit's generic bottom sheet: the commons kit's sheet, under the kit's tag. */
object ConsumerGenericBottomSheet {
    @JvmStatic
    fun newInstance(data: GenericBottomSheetData): BaseGenericBottomSheet = BaseGenericBottomSheet.newInstance(data, "Location")
}
