package com.zomato.android.zcommons.loginless

/** Where a login was asked for, told to the login page as its source. */
enum class UserLoggedInAction {
    CUSTOM
}
