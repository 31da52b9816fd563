package com.panoramagl.loaders

/** Stand-in for the panorama viewer library's base panorama loader (not served here). */
open class PLLoaderBase
