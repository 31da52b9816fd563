package com.library.zomato.ordering.menucart.tracking

/** Told which action of a dialog was tapped. */
interface DialogActionListener {
    fun onDialogAction(action: String?)
}
