package com.zomato.ui.atomiclib.atom.progress.progressView

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The kit's progress indicator; its [ZProgressChangeListener] hears each progress set.
 */
class ZProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    fun interface ZProgressChangeListener {
        fun onProgressChanged(progress: Int, max: Int)
    }

    private var progressChangeListener: ZProgressChangeListener? = null

    fun setZProgressChangeListener(listener: ZProgressChangeListener?) {
        progressChangeListener = listener
    }

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        progressChangeListener?.onProgressChanged(getProgress(), max)
    }
}
