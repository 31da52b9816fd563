package com.panoramagl

/**
 * Stand-in for the panorama viewer library's panorama (the library is not served by the registries
 * here): `N()` gives the camera it is seen through.
 */
class PLPanorama {
    private val camera = PLCamera()

    fun N(): PLCamera = camera
}
