package com.library.zomato.ordering.utils

/**
 * Text is non-null, so Kotlin callers cannot pass null.
 */
interface TextCallback {
    fun onTextReceived(text: String)

    /** An event told as text is received like any text. */
    fun handleEvent(text: String) = onTextReceived(text)
}
