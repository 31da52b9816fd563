package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A chat sheet of one action button (argument [ARG_BUTTON]); a tap tells [listener] and closes the sheet. */
class ActionInputBottomSheetFragmentType1 : BottomSheetDialogFragment() {
    interface Listener {
        fun onActionClicked(action: ChatBaseAction?)

        /** The sheet closed with [result], null when it was closed without one. */
        fun onActionResult(result: ChatBaseAction?)
    }

    /** Hears the click action of a sheet whose button is a [ButtonData] (argument [ARG_ACTION_BUTTON]). */
    interface Interaction {
        fun onButtonClicked(action: ActionItemData?)
    }

    var listener: Listener? = null
    var interaction: Interaction? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (arguments?.getSerializable(ARG_ACTION_BUTTON) as? ButtonData)?.let { buttonData ->
            return Button(inflater.context).apply {
                text = buttonData.text
                setOnClickListener(MultiActionClickListener(19, buttonData, this@ActionInputBottomSheetFragmentType1))
            }
        }
        val button = arguments?.getSerializable(ARG_BUTTON) as? ActionableButton
        return Button(inflater.context).apply {
            text = button?.text
            setOnClickListener(CartItemClickListener(21, this@ActionInputBottomSheetFragmentType1, button))
        }
    }

    companion object {
        const val ARG_BUTTON = "button"
        const val ARG_ACTION_BUTTON = "action_button"
    }
}
