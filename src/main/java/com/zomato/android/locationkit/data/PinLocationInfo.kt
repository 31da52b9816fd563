package com.zomato.android.locationkit.data

import java.io.Serializable

/**
 * What the map's pin tells about the point it stands on.
 */
class PinLocationInfo : Serializable
