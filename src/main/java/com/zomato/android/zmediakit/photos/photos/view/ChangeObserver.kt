/*
 * Pushes an observed value into a view chosen by kind: 0 and 1 set the select-media screen's
 * primary or secondary text, and any other kind forwards a tracking event from a chat bubble. The
 * target must be the type that kind expects, or the cast throws.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.KeyEvent
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleSnippet
import com.zomato.lifecycle.ValueObserver

class ChangeObserver(val target: KeyEvent.Callback, val kind: Int) : ValueObserver {
    override fun onChanged(change: Any?) {
        when (kind) {
            0 -> {(target as SelectMediaActivity).binding.primaryText.text = change as String? }
            1 -> {(target as SelectMediaActivity).binding.secondaryText.text = change as String? }
            else -> {
                // The pair holds the event name first and a mutable property map second. The
                // message id goes into that same map before tracking, and a null map or a missing
                // id skips that step.
                val action = (change as Pair<*, *>)
                (target as ChatBubbleSnippet).audioBubbleData?.getInternalMessageId()?.let {
                    (action.second as HashMap<String, Any>?)?.put("internal_message_id", it)
                }
                ChatUiKit.getEventTracker()
                    .trackEvent(
                        action.first as String,
                        action.second as HashMap<String, Any>?,
                    )
            }
        }
    }
}
