package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import android.content.Context
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

/** The video of a type-14 restaurant card; a tap on a video with sound turns the sound on or off. */
class ZV2ResCard14VideoView(context: Context) : TextView(context) {
    interface VideoInteraction {
        fun onMuteButtonClicked(data: ZV2ResCardVideoData14, soundOn: Boolean)
    }

    var interaction: VideoInteraction? = null
    var currentData: ZV2ResCardVideoData14? = null

    init {
        setOnClickListener(SnippetClickListener(this, 6))
    }

    /** Sets the app's sound setting and shows it on the mute button. */
    fun setSoundState(soundOn: Boolean) {
        VideoPreferences.soundState = soundOn
        isSelected = soundOn
    }
}
