package com.zomato.android.locationkit.utils

/**
 * Location helpers of the location kit.
 */
class LocationUtils
