package com.library.zomato.ordering.crystalrevolution.util

import android.app.Activity
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallAction
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

/** The no-network dialog of a masked call: try again asks for the masked number again; cancel closes it. */
class MaskCallNoNetworkClickListener(private val activity: Activity?, private val action: MaskCallAction) : ZCustomDialog.DialogListener {
    override fun onPositiveButtonClicked(zCustomDialog: ZCustomDialog) {
        zCustomDialog.dismiss()
        ActionItemResolver.requestMaskedNumber(activity, action, null)
    }

    override fun onNegativeButtonClicked(zCustomDialog: ZCustomDialog) = zCustomDialog.dismiss()
}
