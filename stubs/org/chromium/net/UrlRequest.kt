package org.chromium.net

/** Stand-in for Cronet's request (Cronet is not served here): it runs until it is done or cancelled. */
open class UrlRequest {
    @Volatile
    var isDone = false
        private set

    open fun cancel() {
        isDone = true
    }
}
