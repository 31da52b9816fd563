package com.library.zomato.ordering.uikit

/** Records what becomes of a timer snippet: its [state] ("success"...) with the extras given. */
object TimerSnippetTracker {
    @JvmStatic
    fun trackTimerSnippet(data: Any?, state: String, var1: String?, var2: String?, var3: String?) =
        UiKitTracker.trackTap(data, "timer_snippet_$state", var1, var2, var3)
}
