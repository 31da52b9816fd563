package com.github.kittinunf.fuel.core

import com.zomato.crystal.v3.views.CrystalTopFragmentV3

/**
 * Stand-in for a short-named step of the Fuel HTTP library's core (not in the build): kind 3
 * shows the order tracking map's direction button.
 */
class j_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        check(kind == 3) { "Only kind 3 of this step is built" }
        (target as CrystalTopFragmentV3).mapView?.setDirectionButtonVisibility(true)
    }
}
