package com.zomato.ui.lib.organisms.snippets.timer.type3

/** A partial rebind of a type-3 timer snippet. */
sealed class TimerSnippetPayload {
    /** The timer's state changed: [isSuccess] when it ran to success. */
    data class TimerStateChange(val isSuccess: Boolean) : TimerSnippetPayload()
}
