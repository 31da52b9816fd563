package com.application.zomato.red.data

import java.io.Serializable

/**
 * The VAT number field as the backend describes it: its title, the error shown for a number that
 * doesn't match [pattern], and that pattern (a regular expression).
 */
data class VatNumberModel(
    val titleText: String? = null,
    val errorText: String? = null,
    val pattern: String? = null
) : Serializable
