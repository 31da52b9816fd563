package com.application.zomato.user.profile.views.profile2fa.view

import java.io.Serializable

/** What the two-factor check hands back once a number is verified: the number and its country. */
data class Otp2FAInitModel(val phoneNumber: String? = null, val countryId: Int? = null) : Serializable
