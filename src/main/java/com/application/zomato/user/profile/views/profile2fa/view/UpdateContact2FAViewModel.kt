package com.application.zomato.user.profile.views.profile2fa.view

import androidx.lifecycle.ViewModel

/** The two-factor contact update's state: the profile being edited. */
class UpdateContact2FAViewModel : ViewModel() {
    var editProfileData: EditProfileData? = null
}
