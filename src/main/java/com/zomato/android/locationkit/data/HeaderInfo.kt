package com.zomato.android.locationkit.data

import java.io.Serializable

/**
 * The header a location screen shows above its map.
 */
class HeaderInfo : Serializable
