package com.zomato.android.locationkit.data

import java.io.Serializable

/**
 * The footer a location map shows below the pin.
 */
class LocationMapFooter : Serializable
