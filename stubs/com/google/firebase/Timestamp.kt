package com.google.firebase

import java.util.Date

/** Stand-in for Firebase's timestamp (firebase-common is not in the build): the seconds and nanoseconds of [date]. */
class Timestamp(date: Date) {
    val seconds: Long = Math.floorDiv(date.time, 1000L)
    val nanoseconds: Int = (Math.floorMod(date.time, 1000L) * 1_000_000).toInt()
}
