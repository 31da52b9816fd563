package com.zomato.ui.atomiclib.init

interface AtomicLibProvider {
    fun getTrackingProvider(): TrackingProvider?
}
