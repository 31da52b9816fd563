package com.zomato.chatsdk.viewmodels

import android.app.Application
import android.media.MediaRecorder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File

/** Records a voice message from the microphone into the app's cache. */
class AudioInputViewModel(application: Application) : AndroidViewModel(application) {
    /** [STATE_IDLE] or [STATE_RECORDING]. */
    val recordingState = MutableLiveData(STATE_IDLE)
    var audioRecorder: MediaRecorder? = null
    var outputFile: File? = null

    /** The name of the file being recorded into, for the sheet to show. */
    val recordingLabel = MutableLiveData<String?>()

    fun startRecording() {
        audioRecorder?.release()
        val file = File.createTempFile("chat_audio", ".m4a", getApplication<Application>().cacheDir)
        @Suppress("DEPRECATION")
        audioRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        outputFile = file
        recordingLabel.value = file.name
        recordingState.value = STATE_RECORDING
    }

    override fun onCleared() {
        audioRecorder?.release()
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1
    }
}
