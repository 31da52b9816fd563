package com.library.zomato.jumbo2.tables

/** The network engine a request went through, as the network tables report it. */
enum class NetworkEngineVariant {
    OKHTTP_ENGINE,
    OKHTTP_ENGINE_WITH_PINNING
}
