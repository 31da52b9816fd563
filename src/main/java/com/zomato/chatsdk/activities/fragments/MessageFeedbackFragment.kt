package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The chat's feedback page for a message; its button (argument [ARG_BUTTON]) runs its click action. */
class MessageFeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
        return Button(inflater.context).apply {
            text = buttonData?.text
            if (buttonData != null) setOnClickListener(MultiActionClickListener(20, buttonData, this@MessageFeedbackFragment))
        }
    }

    /** Carries out [action], if any. */
    fun onButtonClicked(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
