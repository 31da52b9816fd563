package com.library.zomato.ordering.menucart.views

import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import com.application.zomato.R

/**
 * Run once the customisation list has brought the row at [position] into place: the row is shaken
 * sideways to draw the eye to it. A row no longer laid out is left alone.
 */
internal class CalculateDyToMakeVisible(
    private val fragment: BaseMenuCustomizationFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        val row = fragment.getRecyclerView().findViewHolderForAdapterPosition(position)?.itemView ?: return
        val shift = fragment.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        row.startAnimation(TranslateAnimation(0f, shift, 0f, 0f).apply {
            duration = 400
            interpolator = CycleInterpolator(2f)
        })
    }
}
