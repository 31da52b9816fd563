package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.data.CustomizationAddonsCartConfig
import com.library.zomato.ordering.menucart.rv.data.customisation.StepperCustomisationStripData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The mini cart sheet of a dish's customisation; its right button's action goes to [listener]. */
class MiniCartSheetFragment : Fragment() {
    interface Listener {
        fun onRightButtonClicked(action: ActionItemData?)
    }

    var listener: Listener? = null
    var cartConfig: CustomizationAddonsCartConfig? = null

    /** A change to the sheet's rows: the row of [itemId], with its strip while it is added. */
    data class MiniCartUpdateItemData(
        val stripData: StepperCustomisationStripData?,
        val itemId: String?,
        val isAdded: Boolean
    )
}
