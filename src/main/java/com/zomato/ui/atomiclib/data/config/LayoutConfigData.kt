package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/** The spacing (dimension resources) above, below and beside a snippet. */
data class LayoutConfigData(
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val marginStart: Int = 0,
    val marginEnd: Int = 0
) : Serializable
