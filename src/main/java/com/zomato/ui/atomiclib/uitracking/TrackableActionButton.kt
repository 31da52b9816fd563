package com.zomato.ui.atomiclib.uitracking

/** A page's action button whose taps are tracked under its own tracking entries. */
interface TrackableActionButton : TrackingDataProvider
