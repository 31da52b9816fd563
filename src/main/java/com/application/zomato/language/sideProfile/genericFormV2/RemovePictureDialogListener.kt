package com.application.zomato.language.sideProfile.genericFormV2

import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

/** The remove-picture dialog's buttons: remove takes the form's picture away; either closes the dialog. */
class RemovePictureDialogListener(val activity: GenericFormActivityV2) : ZCustomDialog.DialogListener {
    override fun onPositiveButtonClicked(zCustomDialog: ZCustomDialog) {
        activity.removePicture()
        zCustomDialog.dismiss()
    }

    override fun onNegativeButtonClicked(zCustomDialog: ZCustomDialog) {
        zCustomDialog.dismiss()
    }
}
