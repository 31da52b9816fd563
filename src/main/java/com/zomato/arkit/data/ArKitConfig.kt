package com.zomato.arkit.data

/**
 * What the app hands the AR kit when it starts it: its feature settings.
 */
class ArKitConfig(val featureConfig: ArFeatureConfig?)
