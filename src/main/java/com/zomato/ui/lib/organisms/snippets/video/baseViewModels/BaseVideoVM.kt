package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.source.SwitchDispatchRunnable
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

/**
 * A video snippet's model: its video, and the player helper made for it on the main thread; the
 * video plays once its helper is there ([onScheduledRun], SwitchDispatchRunnable's last branch).
 */
open class BaseVideoVM {
    var playerType: String? = null
    var videoData: ZV2ResCardVideoData14.VideoData? = null
        private set
    var playerHelper: ZExoPlayerViewHelper? = null
        private set

    fun setVideo(data: ZV2ResCardVideoData14.VideoData?) {
        videoData = data
        val handler = Handler(Looper.getMainLooper())
        handler.post(PageActionRunnable(this, 21))
        handler.post(SwitchDispatchRunnable(this, PLAY_TASK))
    }

    fun attachPlayerHelper(helper: ZExoPlayerViewHelper) {
        playerHelper = helper
    }

    fun onScheduledRun() {
        playerHelper?.player?.resume()
    }

    private companion object {
        const val PLAY_TASK = 26
    }
}
