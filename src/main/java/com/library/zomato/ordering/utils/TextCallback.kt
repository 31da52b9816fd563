package com.library.zomato.ordering.utils

/**
 * Text is non-null, so Kotlin callers cannot pass null.
 */
interface TextCallback {
    fun onTextReceived(text: String)
}
