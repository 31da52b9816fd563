package com.google.android.filament.utils

/** Stand-in for Filament's four-float vector (filament-utils is not served). */
data class Float4(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f, var w: Float = 0f)
