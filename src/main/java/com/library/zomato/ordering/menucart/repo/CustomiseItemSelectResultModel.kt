package com.library.zomato.ordering.menucart.repo

import java.io.Serializable

/** The item whose customisation the user picked. */
data class CustomiseItemSelectResultModel(val itemId: String? = null) : Serializable
