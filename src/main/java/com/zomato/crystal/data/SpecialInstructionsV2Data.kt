package com.zomato.crystal.data

/**
 * The special instruction as the second form of the instructions sheet gives it.
 */
data class SpecialInstructionsV2Data(val text: String?)
