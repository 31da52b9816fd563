package com.library.zomato.ordering.menucart.models

/**
 * The special instruction written for the restaurant.
 */
data class SpecialInstructionResult(val instruction: String?)
