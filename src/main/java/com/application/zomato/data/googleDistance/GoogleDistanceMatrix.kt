package com.application.zomato.data.googleDistance

import java.io.Serializable

/**
 * Travel distances and times between places.
 */
class GoogleDistanceMatrix : Serializable
