package com.application.zomato.user.profile.views.profile2fa.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The profile as it is being edited: the phone on it. */
class EditProfileData(@SerializedName("phone") val phone: String? = null) : Serializable
