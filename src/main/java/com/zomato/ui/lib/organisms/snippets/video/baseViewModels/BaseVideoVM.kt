package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.os.Handler
import android.os.Looper
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

/** A video snippet's model: its video, and the player helper made for it on the main thread. */
open class BaseVideoVM {
    var playerType: String? = null
    var videoData: ZV2ResCardVideoData14.VideoData? = null
        private set
    var playerHelper: ZExoPlayerViewHelper? = null
        private set

    fun setVideo(data: ZV2ResCardVideoData14.VideoData?) {
        videoData = data
        Handler(Looper.getMainLooper()).post(PageActionRunnable(this, 21))
    }

    fun attachPlayerHelper(helper: ZExoPlayerViewHelper) {
        playerHelper = helper
    }
}
