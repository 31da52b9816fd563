package com.zomato.ui.lib.data.action

import java.io.Serializable

/**
 * Asks a page to load again; [errorMessage] tells why when the last load failed.
 */
data class GenericRefreshData(val errorMessage: String? = null) : Serializable
