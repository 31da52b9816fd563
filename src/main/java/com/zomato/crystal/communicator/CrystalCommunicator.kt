package com.zomato.crystal.communicator

/** Told how far the order tracking page's sheet has scrolled: [first] of [second]. */
interface CrystalCommunicator {
    fun onScrollOffsetChanged(first: Float, second: Float)
}
