package com.zomato.android.zcommons.baseinterface

/**
 * Told when the login that a screen asked for has completed.
 */
interface UserLoggedInListener {
    fun userHasLoggedIn()
}
