package com.zomato.chatsdk.activities

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.brandreferral.view.ObserverDispatcher
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.chatsdk.viewmodels.AudioInputViewModel

/**
 * A sheet that records a voice message: its button starts recording and, while recording, stops
 * it. Without the microphone permission it asks for it.
 */
class AudioInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {
    var audioViewModel: AudioInputViewModel? = null
    var recordButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioViewModel = ViewModelProvider(this)[AudioInputViewModel::class.java]
    }

    var textView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        textView = TextView(inflater.context)
        recordButton = Button(inflater.context).apply {
            setText(R.string.chat_record_audio)
            setOnClickListener(SwitchingClickListener(this@AudioInputBottomSheetChatSDKFragment, 12))
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(textView)
            addView(recordButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        audioViewModel?.recordingLabel?.observe(viewLifecycleOwner, ObserverDispatcher(this, RECORDING_LABEL))
    }

    /** Shows whether a recording runs; a stopped recording leaves the state at 0, ready for the next. */
    fun setRecordingState(recording: Boolean) {
        if (!recording) audioViewModel?.recordingState?.value = AudioInputViewModel.STATE_IDLE
        recordButton?.setText(if (recording) R.string.chat_stop_recording else R.string.chat_record_audio)
    }

    @Suppress("DEPRECATION")
    fun requestAudioPermission() {
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
    }

    companion object {
        const val REQUEST_RECORD_AUDIO = 101

        /** The observer kind past the dispatcher's listed ones, which shows the recording's name. */
        const val RECORDING_LABEL = 29
    }
}
