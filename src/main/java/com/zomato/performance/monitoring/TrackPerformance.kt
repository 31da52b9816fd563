package com.zomato.performance.monitoring

/**
 * Marks a screen whose frame times are watched; [reportJank] also reports slow frames.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TrackPerformance(val reportJank: Boolean = false)
