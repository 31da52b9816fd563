package com.zomato.crystal.data

import java.io.Serializable

/** An action the crystal page itself carries out; it goes out on the bus under [CrystalDataSource]. */
data class CrystalActionData(val type: String? = null, val data: String? = null) : Serializable
