package com.zomato.zdatakit.restaurantModals

import java.io.Serializable

/**
 * A restaurant's showcase.
 */
class Showcase : Serializable
