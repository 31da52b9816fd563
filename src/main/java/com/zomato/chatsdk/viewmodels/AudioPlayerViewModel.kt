package com.zomato.chatsdk.viewmodels

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Plays the audio at [audioUri], prepared on the first play; the player is released when the model is cleared. */
class AudioPlayerViewModel(private val audioUri: String) : ViewModel() {
    val playingLD = MutableLiveData(false)
    private var player: MediaPlayer? = null

    fun togglePlayback() {
        val mediaPlayer = player ?: MediaPlayer().apply {
            setDataSource(audioUri)
            prepare()
            setOnCompletionListener { playingLD.value = false }
        }.also { player = it }
        if (mediaPlayer.isPlaying) mediaPlayer.pause() else mediaPlayer.start()
        playingLD.value = mediaPlayer.isPlaying
    }

    override fun onCleared() {
        player?.release()
    }
}
