package com.library.zomato.ordering.order

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/** Tells that the restaurant doesn't deliver now; [isDismissedByUser] once its button closed it. */
class DeliveryClosedDialogFragment : DialogFragment() {
    var isDismissedByUser = false
    var closedDialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val button = Button(requireContext()).apply {
            setText(R.string.close_button_text)
            setOnClickListener(ClickDispatcher(this@DeliveryClosedDialogFragment, 19))
        }
        return AlertDialog.Builder(requireContext()).setView(button).create().also { closedDialog = it }
    }
}
