package com.panoramagl

/**
 * Stand-in for the panorama viewer library's camera (not served here): where the viewer looks, in
 * degrees; `reset()` turns it back to the start.
 */
class PLCamera {
    var yaw = 0f
    var pitch = 0f

    fun reset() {
        yaw = 0f
        pitch = 0f
    }
}
