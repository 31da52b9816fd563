package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** The footer of a type-1 accordion: its right icon. */
data class FooterContainer(val rightIcon: IconData? = null) : Serializable
