package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** A generic form bottom sheet to refresh: [parentData] is the call its content is loaded from. */
class GenericFormBottomSheetData(val parentData: ApiCallActionData? = null) : Serializable {
    /** Which input field of the form is to take the focus. */
    data class ConsumeFocusConfig(val inputFieldId: String? = null) : Serializable
}
