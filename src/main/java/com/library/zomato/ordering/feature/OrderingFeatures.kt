package com.library.zomato.ordering.feature

import com.zomato.feature.ZomatoFeatureDelegate

/**
 * The ordering kit's features, read through [delegate].
 */
class OrderingFeatures(val delegate: ZomatoFeatureDelegate)
