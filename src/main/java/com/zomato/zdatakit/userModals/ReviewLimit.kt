package com.zomato.zdatakit.userModals

import java.io.Serializable

/**
 * How many reviews the user may still write.
 */
class ReviewLimit : Serializable
