package com.google.android.filament.utils

/** Stand-in for Filament's three-float vector (filament-utils is not served). */
data class Float3(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f)
