/*
 * Plays a single video in a bare VideoView, taking its page data from the launching intent's
 * serializable extra. start builds that intent.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/** Plays the page data's videos full screen, from its start index and start time; a looping page starts over at the end. */
class FullScreenVideoPlayer1Activity : AppCompatActivity() {
    /**
     * This is read again from the intent on each access. It is null when the extra is missing or
     * of another type.
     */
    val pageData: FullScreenVideoPlayer1PageData? get() = intent.getSerializableExtra(PAGE_DATA) as? FullScreenVideoPlayer1PageData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = pageData
        val video = VideoView(this)
        setContentView(video)
        // When data is missing or startIndex is out of range, onCreate stops and leaves a blank
        // view. For example, index 3 of a two-video list plays nothing. Only one video ever plays.
        val url = data?.videoDataList?.getOrNull(data.startIndex)?.from?.url ?: return
        video.setVideoURI(Uri.parse(url))
        // The Long is narrowed to Int milliseconds.
        data.startDurationMillis?.let { video.seekTo(it.toInt()) }
        // Looping is set on the MediaPlayer, which this listener only receives once the video is
        // prepared.
        video.setOnPreparedListener { it.isLooping = data.isLoop }
        if (data.autoplay) video.start()
    }

    companion object {
        const val PAGE_DATA = "page_data"

        @JvmStatic
        fun start(activity: Activity, pageData: FullScreenVideoPlayer1PageData) {
            activity.startActivity(Intent(activity, FullScreenVideoPlayer1Activity::class.java).putExtra(PAGE_DATA, pageData))
        }
    }
}
