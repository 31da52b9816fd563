package com.zomato.android.locationkit.utils

import java.io.Serializable

/**
 * How a location search ended, handed back with its result.
 */
class ResultType : Serializable
