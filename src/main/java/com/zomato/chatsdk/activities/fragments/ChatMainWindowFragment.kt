package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.viewmodels.ChatMainWindowVM
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The chat's window: its button scrolls to the latest message. A closed chat shows a banner whose button runs the action given as
 * [ARG_CLOSED_BANNER_ACTION].
 */
class ChatMainWindowFragment : Fragment() {
    lateinit var chatWindow: ChatWindow
    var closedBanner: Button? = null
    var vm: ChatMainWindowVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this)[ChatMainWindowVM::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        chatWindow = ChatWindow(context)
        closedBanner = Button(context).apply { visibility = View.GONE }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(chatWindow, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                setText(R.string.chat_scroll_to_latest)
                setOnClickListener(SwitchingClickListener(this@ChatMainWindowFragment, 16))
            })
            addView(closedBanner)
            addView(Button(context).apply {
                setText(R.string.chat_restart)
                setOnClickListener(ClickDispatchListener(this@ChatMainWindowFragment, 15))
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val action = arguments?.getSerializable(ARG_CLOSED_BANNER_ACTION) as? ChatBaseAction ?: return
        closedBanner?.visibility = View.VISIBLE
        closedBanner?.setOnClickListener(ClickListener(24, action, this))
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
