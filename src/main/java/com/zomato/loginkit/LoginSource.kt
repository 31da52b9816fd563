package com.zomato.loginkit

/** How a sign-in was made. */
enum class LoginSource {
    OTP
}
