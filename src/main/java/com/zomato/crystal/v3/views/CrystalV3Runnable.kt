package com.zomato.crystal.v3.views

/** Deferred work of the v3 tracking page; kind 1 collapses the mast head by scrolling past it. */
class CrystalV3Runnable(private val fragment: CrystalFragmentV3, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1 && fragment.isAdded) {
            fragment.nestedScrollView?.smoothScrollTo(0, fragment.mastHeadView?.height ?: 0)
        }
    }
}
