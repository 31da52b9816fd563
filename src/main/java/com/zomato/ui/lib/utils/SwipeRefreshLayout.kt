package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A list container that reloads when pulled down: while refreshing it shows a progress bar at its
 * top; [pullToRefresh] is the pull, answered only while enabled.
 */
class SwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null
    private val indicator = ProgressBar(context).apply { visibility = View.GONE }

    var isRefreshing: Boolean = false
        set(refreshing) {
            field = refreshing
            indicator.visibility = if (refreshing) View.VISIBLE else View.GONE
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    /** The user's pull: starts a refresh and tells the listener, unless disabled or refreshing. */
    fun pullToRefresh() {
        if (!isEnabled || isRefreshing) return
        isRefreshing = true
        listener?.onRefresh()
    }
}
