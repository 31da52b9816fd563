package com.library.zomato.ordering.menucart.rv.viewholders

import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.customisation.ChooseOneCustomisationV2Data
import com.zomato.ui.android.buttonSet.ButtonSetListener
import com.zomato.ui.atomiclib.molecules.ZCheckableStripRadioGroupV2

/**
 * The checked option of a choose-one group (its position) becomes the only selected one of
 * [items] and the group's [ChooseOneCustomisationV2Data.index], and is told to [buttonListener].
 */
class RadioCheckedListener(
    private val items: List<ZMenuItem>,
    private val data: ChooseOneCustomisationV2Data,
    private val buttonListener: ButtonSetListener?
) : ZCheckableStripRadioGroupV2.OnCheckedChangeListener {

    override fun onCheckedChanged(group: ZCheckableStripRadioGroupV2, checkedId: Int) {
        items.forEachIndexed { index, item -> item.isSelected = index == checkedId }
        data.index = checkedId
        buttonListener?.onButtonSelected(checkedId)
    }
}
