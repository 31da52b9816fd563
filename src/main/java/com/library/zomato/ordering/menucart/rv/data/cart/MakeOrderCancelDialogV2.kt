/*
 * Shows a dialog with two buttons, cancel order and keep order, in a plain LinearLayout, and gives
 * both buttons the same kind of click listener with the same arguments. The static onButtonClicked
 * closes the dialog whatever was tapped, and tells listener only when the tapped view is the
 * positive button. handleCancelAction closes the dialog and tells a separate CancelDialogListener
 * instead. Both buttons must exist before init wires them, and Kotlin's top-to-bottom order of
 * property and init runs guarantees that here.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.utils.CancelDialogListener

/** Asks whether to cancel an order: either button closes it, the positive one cancels. */
class MakeOrderCancelDialogV2(context: Context, val listener: Listener?) : Dialog(context) {
    interface Listener {
        fun onCancelOrderConfirmed()
    }

    companion object {
        /** The cancel is confirmed: the dialog closes and [listener] hears it. */
        @JvmStatic
        fun handleCancelAction(dialog: MakeOrderCancelDialogV2, listener: CancelDialogListener) {
            dialog.dismiss()
            listener.onCancelConfirmed()
        }

        @JvmStatic
        fun onButtonClicked(dialog: MakeOrderCancelDialogV2, view: View) {
            dialog.dismiss()
            // This is an identity check: the negative button, or any other view, only dismisses
            // the dialog.
            if (view === dialog.positiveButton) dialog.listener?.onCancelOrderConfirmed()
        }
    }

    val positiveButton = ZButton(context).apply { setText(R.string.qd_cancel_order) }
    val negativeButton = ZButton(context).apply { setText(R.string.qd_keep_order) }

    init {
        setContentView(LinearLayout(context).apply {
            addView(positiveButton)
            addView(negativeButton)
        })
        positiveButton.setOnClickListener(SnippetClickListener(this, 19))
        negativeButton.setOnClickListener(SnippetClickListener(this, 19))
    }
}
