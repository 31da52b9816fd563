package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/**
 * The spacing (dimension resources) above, below and beside a snippet, inside it, and its size
 * (0 where it is laid out as it comes).
 */
data class LayoutConfigData(
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val width: Int = 0,
    val height: Int = 0
) : Serializable
