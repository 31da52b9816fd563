package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.customisation.ChooseOneCustomisationV2Data
import com.library.zomato.ordering.views.ZCheckableStripWithImageV2
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * A tap on one option of a choose-one group: an option of an enabled group that is in stock
 * becomes the group's checked one; the screen's [stripListener] hears of every tap.
 */
class StripCheckListener(
    private val data: ChooseOneCustomisationV2Data,
    private val viewHolder: ChooseOneCustomisationViewHolder,
    private val item: ZMenuItem,
    private val stripListener: ZCheckableStripWithImageV2.StripListener?
) : ZCheckableStripWithImageV2.StripListener {

    override fun onStripChecked(checkId: Int) {
        if (data.isEnabled != false && item.itemState != "out_of_stock") viewHolder.radioGroup.check(checkId)
        stripListener?.onStripChecked(checkId)
    }

    override fun onImageClicked(imageData: ImageData?, view: View?) {
        stripListener?.onImageClicked(imageData, view)
    }
}
