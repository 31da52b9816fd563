package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

/** An item's popup on a customisation page: confirming adds the item to the page's picks. */
class EDVCustomisationPopupListener(val fragment: EDVCustomisationFragment, val indexedData: EDVIndexedData<*>) :
    ZCustomDialog.DialogListener {
    override fun onPositiveButtonClicked(zCustomDialog: ZCustomDialog) {
        ((indexedData.data as? Pair<*, *>)?.first as? String)?.let { fragment.pickedItems.add(it) }
        zCustomDialog.dismiss()
    }

    override fun onNegativeButtonClicked(zCustomDialog: ZCustomDialog) {
        zCustomDialog.dismiss()
    }
}
