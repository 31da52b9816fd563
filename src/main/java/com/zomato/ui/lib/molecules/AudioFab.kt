package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver

/**
 * A floating button that plays or pauses an audio clip. [playbackState] is its state: 1 playing,
 * -1 and 99 with no label (not started, finished), anything else paused. A tap flips between playing
 * and paused and tells [listener].
 */
class AudioFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The fab's views: what takes the tap, the play/pause icon and the label beside it. */
    class ViewHolder(val clickTarget: View, val icon: TextView, val label: TextView)

    interface Listener {
        fun onAudioFabStateChanged(state: Int)
    }

    var state: Int = -1
    var iconTextSize = 16f
    var labelTextSize = 12f
    var listener: Listener? = null
    val playbackState = MutableLiveData<Int>()
    var viewHolder: ViewHolder? = null
    private val stateObserver = SwitchingObserver(this, 19)

    init {
        val icon = TextView(context)
        val label = TextView(context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(icon)
            addView(label)
        }
        addView(row)
        viewHolder = ViewHolder(row, icon, label)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.let { playbackState.observe(it, stateObserver) }
    }

    override fun onDetachedFromWindow() {
        playbackState.removeObserver(stateObserver)
        super.onDetachedFromWindow()
    }

    /** Plays when paused or not started, pauses when playing. */
    fun toggle() {
        val next = if (state == STATE_PLAYING) STATE_PAUSED else STATE_PLAYING
        playbackState.value = next
        listener?.onAudioFabStateChanged(next)
    }

    companion object {
        const val STATE_PLAYING = 1
        const val STATE_PAUSED = 0
    }
}
