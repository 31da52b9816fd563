package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.rv.data.customisation.StepperCustomisationStripData

/** The mini cart sheet of a dish's customisation. */
class MiniCartSheetFragment : Fragment() {
    /** A change to the sheet's rows: the row of [itemId], with its strip while it is added. */
    data class MiniCartUpdateItemData(
        val stripData: StepperCustomisationStripData?,
        val itemId: String?,
        val isAdded: Boolean
    )
}
