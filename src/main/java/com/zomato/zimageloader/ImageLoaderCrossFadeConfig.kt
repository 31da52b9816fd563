package com.zomato.zimageloader

/**
 * How long a loaded image fades in.
 */
data class ImageLoaderCrossFadeConfig(val durationMs: Int)
