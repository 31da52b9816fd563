package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The video of a type-14 restaurant card, and whether it has sound ([SnippetVideoConfig.hasAudio] 1). */
class ZV2ResCardVideoData14(val videoData: VideoData? = null) : UniversalRvData {
    class SnippetVideoConfig(val hasAudio: Int? = null)

    class VideoData(val url: String? = null, val snippetVideoConfig: SnippetVideoConfig? = null)
}
