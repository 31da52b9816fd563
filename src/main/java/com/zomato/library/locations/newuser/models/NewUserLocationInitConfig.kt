package com.zomato.library.locations.newuser.models

import java.io.Serializable

/**
 * What the location kit hands on when a user with no location yet must pick one.
 */
class NewUserLocationInitConfig : Serializable
