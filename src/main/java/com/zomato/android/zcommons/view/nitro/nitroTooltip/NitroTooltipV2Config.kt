package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.view.Gravity
import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * How a tooltip is shown: the view it points at, its title and two buttons with their click
 * listeners, whether the screen is dimmed behind it, its offset, width (share of the screen),
 * corner radius, arrow, side of the anchor and window animation.
 */
data class NitroTooltipV2Config(
    val anchorView: View,
    val titleData: ZTextData?,
    val primaryButtonData: ButtonData?,
    val secondaryButtonData: ButtonData?,
    val primaryClickListener: View.OnClickListener?,
    val secondaryClickListener: View.OnClickListener?,
    val showOverlay: Boolean = false,
    val yOffset: Float = 0f,
    val widthPercentage: Float = 1f,
    val cornerRadius: Float = 0f,
    val showArrow: Boolean = false,
    val gravity: Int = Gravity.BOTTOM,
    val animationStyle: Int = 0
)
