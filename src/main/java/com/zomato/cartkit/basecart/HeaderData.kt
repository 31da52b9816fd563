package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A cart page's header: its button. */
data class HeaderData(val button: ButtonData? = null) : Serializable
