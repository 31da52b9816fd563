package com.panoramagl.ios

/** Stand-in for the panorama viewer's short-named timer: [b_2] is told at each of its ticks. */
class a_2 {
    fun interface b_2 {
        fun a(args: Array<Any>?)
    }
}
