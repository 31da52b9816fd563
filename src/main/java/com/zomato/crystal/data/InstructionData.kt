package com.zomato.crystal.data

import java.io.Serializable

/**
 * An instruction given for an order or one of its items: its text, and the data of the snippet it
 * was given through (such as the cooking instruction's pills).
 */
data class InstructionData(val instruction: String? = null, val data: Any? = null) : Serializable
