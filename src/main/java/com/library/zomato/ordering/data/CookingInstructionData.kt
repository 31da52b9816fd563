package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * A cooking instruction snippet's data: the pills (ready-made instructions) picked in it.
 */
data class CookingInstructionData(val pills: List<String>? = null) : Serializable
