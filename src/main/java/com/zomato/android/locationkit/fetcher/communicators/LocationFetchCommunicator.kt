package com.zomato.android.locationkit.fetcher.communicators

/** A screen that asks the location kit to fetch the device's location. */
interface LocationFetchCommunicator
