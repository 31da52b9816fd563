package com.zomato.ui.lib.utils

/** Hears that the user confirmed a cancel. */
fun interface CancelDialogListener {
    fun onCancelConfirmed()
}
