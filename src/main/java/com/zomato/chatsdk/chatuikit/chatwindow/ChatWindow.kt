package com.zomato.chatsdk.chatuikit.chatwindow

import android.animation.ObjectAnimator
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.o
import androidx.media3.exoplayer.c_2
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.concurrent.atomic.AtomicInteger

/**
 * The chat's message window; when its height changes (the keyboard opening or closing) it scrolls
 * by the change, so the latest messages stay in sight.
 */
class ChatWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** How far the window is scrolled down. */
    val scrollOffset = AtomicInteger()

    /** The assistant's messages, while the window shows them as a list. */
    var chatAdapter: UniversalAdapter? = null

    /** The row and data of the assistant's message [internalMessageId], or null when the list holds none. */
    fun getBubbleWithPosition(internalMessageId: String): Pair<Int, UniversalRvData>? {
        val items = chatAdapter?.items ?: return null
        val position = items.indexOfFirst { (it as? ZiaBaseChatBubbleData)?.internalMessageId == internalMessageId }
        return if (position >= 0) Pair(position, items[position]) else null
    }

    /** Shows or hides the options under message [internalMessageId] once the list has laid out its rows. */
    fun setInteractiveChildVisibility(internalMessageId: String, visibility: ZiaChildVisibility) {
        post(o(this, 14, internalMessageId, visibility))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollOffset.set(t)
    }

    /** Scrolls to the end of the window's messages, animated for [ScrollType.BETTER_SMOOTH]. */
    fun scrollToBottom(type: ScrollType) {
        val contentBottom = (0 until childCount).maxOfOrNull { getChildAt(it).bottom } ?: 0
        val target = (contentBottom - height).coerceAtLeast(0)
        when (type) {
            ScrollType.BETTER_SMOOTH -> ObjectAnimator.ofInt(this, "scrollY", scrollY, target).start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldh > 0 && h != oldh) post(c_2(this, oldh - h, 6))
    }
}
