package com.library.zomato.ordering.menucart.views

import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

/**
 * The everyday-value menu's question whether to discard the cart of another offer. The positive
 * button ("no") keeps that cart; the negative one ("yes") discards it and goes on.
 */
class EDVDiscardCartListener(val fragment: EDVFragment) : ZCustomDialog.DialogListener {
    override fun onPositiveButtonClicked(zCustomDialog: ZCustomDialog) {
        zCustomDialog.dismiss()
    }

    override fun onNegativeButtonClicked(zCustomDialog: ZCustomDialog) {
        fragment.viewModel?.let {
            it.repo?.hasOtherOfferCart = false
            it.performPrimaryAction(true)
        }
        zCustomDialog.dismiss()
    }
}
