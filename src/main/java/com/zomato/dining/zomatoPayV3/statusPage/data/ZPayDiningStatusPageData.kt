package com.zomato.dining.zomatoPayV3.statusPage.data

import java.io.Serializable

/** A status page as it was shown: its title. */
data class ZPayDiningStatusPageData(val title: String? = null) : Serializable
