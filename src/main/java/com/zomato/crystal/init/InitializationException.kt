package com.zomato.crystal.init

/**
 * Thrown when the order tracking kit is used before it is initialised.
 */
class InitializationException(message: String? = null) : Exception(message)
