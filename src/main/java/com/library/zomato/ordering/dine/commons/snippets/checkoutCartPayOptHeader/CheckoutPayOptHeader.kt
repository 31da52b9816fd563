package com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The dine checkout's pay option header: a tap on its check box hands its action and data to [interaction]. */
class CheckoutPayOptHeader(context: Context, val interaction: Interaction?) : AppCompatCheckBox(context) {
    class CheckBoxData(val clickActionData: ActionItemData?)

    class HeaderData(val checkBoxData: CheckBoxData?)

    interface Interaction {
        fun onCheckBoxClicked(clickActionData: ActionItemData?, headerData: HeaderData?)
    }

    var headerData: HeaderData? = null

    init {
        setOnClickListener(ClickDispatcher(this, 5))
    }
}
