package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** A video's full set of controls; a tap on them goes to [vm]. */
class VideoAllControlsView(context: Context) : FrameLayout(context) {
    var vm: VideoControlsViewModel? = VideoControlsViewModel()

    init {
        setOnClickListener(ViewClickDispatcher(this, 2))
    }
}
