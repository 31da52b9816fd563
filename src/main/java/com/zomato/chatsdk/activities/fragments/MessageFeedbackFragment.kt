/*
 * Builds a vertical column with a back button and, when the arguments hold a ButtonData under
 * ARG_BUTTON, a second button labelled with its text. Taps on that button go through
 * MultiActionClickListener, which is given the button data and this fragment. onButtonClicked
 * resolves an action against the fragment's context, so it must be called only while the fragment
 * is attached; otherwise requireContext throws.
 */
package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import android.widget.LinearLayout
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The chat's page for feedback on a message; its back button leaves it, and its button (argument
 * [ARG_BUTTON]) runs its click action.
 */
class MessageFeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Button(inflater.context).apply {
            setText(R.string.h1_back)
            setOnClickListener(SwitchingClickListener(this@MessageFeedbackFragment, 17))
        })
        // A missing bundle, a missing key or a value of another type all end here, leaving just
        // the back button.
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: return root
        root.addView(Button(inflater.context).apply {
            text = buttonData.text
            setOnClickListener(MultiActionClickListener(20, buttonData, this@MessageFeedbackFragment))
        })
        return root
    }

    /** Carries out [action], if any. */
    fun onButtonClicked(action: ActionItemData?) {
        // A null action does nothing.
        action?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
