package com.zomato.dining.search.filters

import com.zomato.commons.ZLatLng
import com.zomato.library.locations.address.v2.views.LocationMapFragment

/**
 * Deferred camera work. Kind 3 runs once a programmatic move to [latLng] has had time to settle:
 * the camera is centred on the point again and later moves count as the user's.
 */
class CameraMoveRunnable(val kind: Int, val latLng: ZLatLng, val target: Any) : Runnable {
    override fun run() {
        if (kind == 3) {
            val fragment = target as LocationMapFragment
            if (fragment.isAdded) {
                fragment.moveCameraTo(latLng)
                fragment.isProgrammaticCameraMove = false
            }
        }
    }
}
