package com.panoramagl

/** Stand-in for the panorama viewer's short-named GL surface (not served here): [d] is its GL handle. */
class w(@JvmField val d: Int)
