package com.zomato.chatsdk.chatuikit.helpers

/** How the chat window moves to its latest message. */
enum class ScrollType {
    /** An animated scroll. */
    BETTER_SMOOTH,

    /** A short animated scroll. */
    SMOOTH
}
