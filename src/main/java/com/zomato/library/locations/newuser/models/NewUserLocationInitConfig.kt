package com.zomato.library.locations.newuser.models

import java.io.Serializable

/**
 * What the location kit hands on when a user with no location yet must pick one: where the page
 * was opened from.
 */
class NewUserLocationInitConfig(val source: String? = null) : Serializable
