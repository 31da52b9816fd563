package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The chat's window. A closed chat shows a banner whose button runs the action given as
 * [ARG_CLOSED_BANNER_ACTION].
 */
class ChatMainWindowFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply { visibility = View.GONE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val action = arguments?.getSerializable(ARG_CLOSED_BANNER_ACTION) as? ChatBaseAction ?: return
        view.visibility = View.VISIBLE
        view.setOnClickListener(ClickListener(24, action, this))
    }

    /** Carries out [actions] in order: each deep link opens its screen. */
    fun handleActions(actions: List<ChatBaseAction>, origin: ActionOrigin) {
        val context = context ?: return
        actions.forEach { ActionItemResolver.resolveAction(ActionItemData(it.type, it.url), context) }
    }

    companion object {
        const val ARG_CLOSED_BANNER_ACTION = "closed_banner_action"
    }
}
