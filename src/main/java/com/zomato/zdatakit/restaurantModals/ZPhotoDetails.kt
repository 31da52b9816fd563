package com.zomato.zdatakit.restaurantModals

import java.io.Serializable

/**
 * One photo: where it is, whether it still exists, and the restaurant it was taken at.
 */
class ZPhotoDetails : Serializable {
    var id: String? = null
    var url: String? = null
    var exists: Boolean = false
    var restaurant: Restaurant? = null
}
