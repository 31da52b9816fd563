package com.zomato.android.zcommons.vernac.init

/**
 * Gives the app's screens their translated strings.
 */
interface VernacStringsInitializer
