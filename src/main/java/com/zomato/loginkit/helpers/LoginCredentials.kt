package com.zomato.loginkit.helpers

/**
 * The phone number a user signs in with.
 */
class LoginCredentials(val phoneNumber: String?, val countryCode: String?)
