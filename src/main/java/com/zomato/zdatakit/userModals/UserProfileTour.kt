package com.zomato.zdatakit.userModals

import java.io.Serializable

/** The tip the profile's tour shows the user: its [title] and [subtitle]. */
data class UserProfileTour(val title: String? = null, val subtitle: String? = null) : Serializable
