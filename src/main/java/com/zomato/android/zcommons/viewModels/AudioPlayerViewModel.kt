package com.zomato.android.zcommons.viewModels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.source.dash.c_2

/**
 * Plays the audio of one list item at a time: [playingPosition] is the item playing, -1 once its
 * clip has ended.
 */
class AudioPlayerViewModel : ViewModel() {
    val playingPosition = MutableLiveData(-1)
    private val handler = Handler(Looper.getMainLooper())
    private val clipEnded = c_2(this, 20)

    fun play(position: Int, durationMs: Long) {
        handler.removeCallbacks(clipEnded)
        playingPosition.value = position
        handler.postDelayed(clipEnded, durationMs)
    }

    override fun onCleared() {
        handler.removeCallbacks(clipEnded)
    }
}
