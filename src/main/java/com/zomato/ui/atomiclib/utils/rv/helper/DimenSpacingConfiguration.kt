package com.zomato.ui.atomiclib.utils.rv.helper

import com.zomato.commons.helpers.ResourceUtils

/** The same spacing for every row: the dimension [sideDimen] at its sides and [bottomDimen] below it. */
open class DimenSpacingConfiguration(private val sideDimen: Int, private val bottomDimen: Int) : SpacingConfiguration {
    override fun getSideSpacing(position: Int): Int = ResourceUtils.getDimensionPixelOffset(sideDimen)

    override fun getBottomSpacing(position: Int): Int = ResourceUtils.getDimensionPixelOffset(bottomDimen)
}
