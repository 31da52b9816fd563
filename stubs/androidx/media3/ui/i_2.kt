package androidx.media3.ui

/** Stand-in for media3 UI's short-named player controls (not served here): [o] hides them. */
class i_2 {
    var isShown = true
        private set

    fun o() {
        isShown = false
    }
}
