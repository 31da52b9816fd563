package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import android.content.Context
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Carries out the chat's actions. */
object ChatActionHelper {
    /** Runs [action] from [activity] while it is alive, else from [context]; a deep link opens its screen. */
    @JvmStatic
    fun handleAction(context: Context, action: ChatBaseAction?, activity: Activity?) {
        if (action == null) return
        val from = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: context
        ActionItemResolver.resolveAction(ActionItemData(action.type, action.url), from)
    }
}
