package com.zomato.library.locations.search.popular

import com.google.gson.reflect.TypeToken
import com.zomato.android.locationkit.data.ZomatoLocation

/** The type of a cached list of locations, for the JSON parser. */
class LocationListTypeToken : TypeToken<List<ZomatoLocation>>()
