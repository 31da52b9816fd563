/*
 * Builds a vertical column of a back button above a VideoView, which has a MediaController for its
 * playback controls. All the work happens in onCreateView: the uri from the arguments is set, and
 * playback is started, before the view is even attached.
 */
package com.zomato.chatsdk.activities.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener

/** The chat's full-screen preview of a video (argument [VIDEO_URI]); its back button leaves it. */
class VideoPreviewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val videoView = VideoView(context)
        videoView.setMediaController(MediaController(context))
        // Without a VIDEO_URI argument the video view stays empty and nothing plays.
        arguments?.getString(VIDEO_URI)?.let {
            videoView.setVideoURI(Uri.parse(it))
            // VideoView prepares the source asynchronously, so start right after setVideoURI makes
            // it begin playing once it is ready.
            videoView.start()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_back)
                setOnClickListener(SwitchingClickListener(this@VideoPreviewFragment, 18))
            })
            addView(videoView)
        }
    }

    companion object {
        const val VIDEO_URI = "video_uri"
    }
}
