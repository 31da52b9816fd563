package com.zomato.library.locations.search.recyclerview.data

import java.io.Serializable

/**
 * One row of the location search's list.
 */
class LocationItemData : Serializable
