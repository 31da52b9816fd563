package com.zomato.loginkit.helpers

/**
 * What the user told about themselves while signing in.
 */
class LoginUserInfo(val name: String?, val email: String?, val isNewUser: Boolean?)
