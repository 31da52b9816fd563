/*
 * Implements a dialog dismiss listener whose callback deliberately does nothing.
 */
package com.library.zomato.ordering.utils

import android.content.DialogInterface

class EmptyDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {}
}
