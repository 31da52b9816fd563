package com.zomato.android.locationkit.data

import java.io.Serializable

/**
 * The backend's answer to a reverse geocode: the place at a point.
 */
class LocationFromLatLngResponse : Serializable
