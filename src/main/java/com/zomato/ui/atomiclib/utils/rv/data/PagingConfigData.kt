package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

/** How a carousel pages: [scrollSpeed] is its paging speed as the backend sends it. */
data class PagingConfigData(val scrollSpeed: Int? = null) : Serializable
