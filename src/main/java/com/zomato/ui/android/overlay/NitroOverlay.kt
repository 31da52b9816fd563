package com.zomato.ui.android.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * Covers a list while it loads (a progress bar; overlay type 2) or when it has a message instead of
 * content; a tap on an error's message retries through its refresh listener.
 */
open class NitroOverlay<T : NitroOverlayData> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val progressBar = ProgressBar(context)
    val messageView = TextView(context)

    /** The kind of overlay the screen last asked for; 0 is none. */
    @set:JvmName("updateOverlayType")
    var overlayType: Int = 0

    /** The error the overlay shows (its message); null clears it. */
    var errorData: T? = null
        set(value) {
            field = value
            setItem(value)
        }

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        messageView.setOnClickListener { data?.ncvRefreshClickListener?.onClick(it) }
        setItem(null)
    }

    /** What the overlay shows now (the last [setItem]). */
    var data: T? = null
        private set

    /** The shimmer layout shown while loading, when the data names one. */
    private var shimmer: View? = null

    /** Shows what [data] asks for; with nothing to show the overlay is gone. */
    fun setItem(data: T?) {
        this.data = data
        shimmer?.let { removeView(it) }
        shimmer = null
        val shimmerLayout = data?.shimmerLayoutID ?: 0
        if (data?.showProgress == true && shimmerLayout != 0) {
            shimmer = LayoutInflater.from(context).inflate(shimmerLayout, this, false).also { addView(it) }
        }
        val message = if (data?.overlayType == 1) {
            data.message ?: data.noContentViewData?.title ?: context.getString(if (data.ncvType == 0) R.string.no_internet_message else R.string.something_went_wrong)
        } else {
            data?.message
        }
        val loading = data?.showProgress == true || data?.overlayType == 2
        progressBar.visibility = if (loading && shimmer == null) View.VISIBLE else View.GONE
        messageView.text = message
        messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        visibility = if (loading || !message.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** Asks for the overlay kind [type]; 0, none, clears what it shows. */
    fun setOverlayType(type: Int) {
        overlayType = type
        if (type == 0) setItem(null)
    }
}
