package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The cart's header: the button under its title, whose action the cart carries out. */
data class CartResHeader(val bottomButton: ButtonData? = null) : Serializable
