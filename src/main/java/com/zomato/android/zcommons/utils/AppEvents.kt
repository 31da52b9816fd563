package com.zomato.android.zcommons.utils

/** The event bus key of app-wide events (a change of the user's money, a return to the app...). */
const val appEventKey = "app_event"
