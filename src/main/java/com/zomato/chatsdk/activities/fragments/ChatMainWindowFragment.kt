package com.zomato.chatsdk.activities.fragments

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.application.zomato.appicon.ActionClickListener
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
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
    /** The chat window's messages, one row each. */
    lateinit var messagesColumn: LinearLayout

    /** The conversation's model, as the chat's listeners read it. */
    val viewModel: ChatMainWindowVM? get() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this)[ChatMainWindowVM::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        chatWindow = ChatWindow(context)
        messagesColumn = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        chatWindow.addView(messagesColumn)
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

    /**
     * Shows the conversation's messages again, then scrolls as [scrollType] says (not at all for
     * null). A tap on a message that failed to send offers to delete it.
     */
    fun refreshMessages(scrollType: ScrollType?) {
        messagesColumn.removeAllViews()
        vm?.messages?.value.orEmpty().forEach { bubble ->
            messagesColumn.addView(TextView(messagesColumn.context).apply {
                text = bubble.text
                if (bubble.isFailed) setOnClickListener { showDeleteFailedMessageDialog(bubble) }
            })
        }
        scrollType?.let { chatWindow.scrollToBottom(it) }
    }

    /** Asks whether to delete [bubble], a message that failed to send. */
    fun showDeleteFailedMessageDialog(bubble: BaseBubbleData): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(Button(requireContext()).apply {
            setText(R.string.chat_delete_failed_message)
            setOnClickListener(ActionClickListener(bubble, 6, this@ChatMainWindowFragment, dialog))
        })
        dialog.show()
        return dialog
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
