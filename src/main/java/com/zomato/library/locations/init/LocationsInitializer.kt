package com.zomato.library.locations.init

/**
 * Sets up the locations kit.
 */
interface LocationsInitializer
