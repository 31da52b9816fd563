package com.library.zomato.jumbo2.tables

/** How a certificate pin check was started, as the network tables report it. */
enum class PinningMechanism {
    NORMAL_FLOW
}
