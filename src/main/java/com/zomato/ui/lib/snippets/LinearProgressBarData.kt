package com.zomato.ui.lib.snippets

import com.zomato.ui.atomiclib.data.ColorData

/** A progress bar's look (its colours, corners in dp) and the step it has reached. */
class LinearProgressBarData(val progressColors: List<ColorData>? = null, val cornerRadius: Float? = null) {
    var currentProgress = 0
        private set

    fun setProgress(progress: Int) {
        currentProgress = progress
    }
}
