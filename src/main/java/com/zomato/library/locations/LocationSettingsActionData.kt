package com.zomato.library.locations

import java.io.Serializable

/**
 * The click action that asks for the device's location (its permission, then a fix).
 */
class LocationSettingsActionData : Serializable {
    companion object {
        const val TYPE = "location_settings"
    }
}
