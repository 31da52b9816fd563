package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/** The spacing (dimension resources) above, below and beside a snippet, and inside it. */
data class LayoutConfigData(
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
    val topPadding: Int = 0,
    val rightPadding: Int = 0,
    val bottomPadding: Int = 0,
    val leftPadding: Int = 0
) : Serializable
