package com.zomato.crystal.util

/** One poll of the tracking page: when it ran ([polledAt]) and the time it was posted with ([scheduledAt]). */
data class PollDataTrackingDTO(val polledAt: Long, val scheduledAt: Long)
