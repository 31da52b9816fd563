package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** How the special-instructions row looks in one of its states. */
data class SpecialInstructionsStateData(
    val title: TextData? = null,
    val leftIcon: IconData? = null,
    val rightIcon: IconData? = null
) : Serializable
