package com.library.zomato.ordering.order

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.views.DispatchingClickListener

/**
 * Tells the user their order can't go on at this restaurant (argument [ARG_RES_ID]); its button
 * opens the restaurant search without it.
 */
class OrderChangedDialogFragment : DialogFragment() {
    val excludedResId: Int get() = arguments?.getInt(ARG_RES_ID) ?: 0
    val hostActivity: Activity? get() = activity
    var searchOpened = false
    var alertDialog: AlertDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val button = Button(requireContext()).apply {
            id = R.id.order_changed_search_button
            setText(R.string.order_changed_search)
            setOnClickListener(DispatchingClickListener(this@OrderChangedDialogFragment, 9))
        }
        return AlertDialog.Builder(requireContext()).setMessage(R.string.order_changed_message).setView(button).create()
            .also { alertDialog = it }
    }

    companion object {
        const val ARG_RES_ID = "res_id"
    }
}
