package com.zomato.dining.init

/**
 * Sets up the dining kit.
 */
interface DiningInitializer
