package com.zomato.android.zcommons.utils

/** A screen that can ask the user to log in before an action goes on. */
interface AuthHost {
    /** Asks for a login; [onLoggedIn] runs once the user is logged in, [onCancelled] if not. */
    fun requireAuth(onLoggedIn: () -> Unit, onCancelled: (() -> Unit)?)
}
