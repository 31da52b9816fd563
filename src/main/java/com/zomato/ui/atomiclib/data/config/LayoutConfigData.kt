package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/**
 * The spacing (dimension resources) above, below and beside a snippet, inside it, and its size
 * (0 where it is laid out as it comes),
 * and the padding a tooltip puts around its text.
 */
data class LayoutConfigData(
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var marginStart: Int = 0,
    val marginEnd: Int = 0,
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0,
    var paddingStart: Int = 0,
    var paddingEnd: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val topPadding: Int = 0,
    val rightPadding: Int = 0,
    val bottomPadding: Int = 0,
    val leftPadding: Int = 0
) : Serializable
