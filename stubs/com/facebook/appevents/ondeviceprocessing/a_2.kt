package com.facebook.appevents.ondeviceprocessing

/** Stand-in for the Facebook SDK's short-named on-device processing manager; the crash shield is keyed on its class. */
object a_2
