package com.zomato.chatsdk.chatuikit.helpers

/** The margins a chat bubble keeps inside its snippet. */
object BubbleHelper {
    /** How a bubble sits in its row: its start and end margins, in px. */
    data class BubbleConfig(val startMargin: Int = 0, val endMargin: Int = 0)

    @JvmStatic
    fun getStartMargin(config: BubbleConfig?): Int = config?.startMargin ?: 0

    @JvmStatic
    fun getEndMargin(config: BubbleConfig?): Int = config?.endMargin ?: 0
}
