package com.google.android.exoplayer2.video.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for ExoPlayer 2's short-named spherical video view (its short name is in no served
 * library): the listeners [a] told of each new video surface, the texture [g] and surface [h] in use.
 */
class h_2 {
    @JvmField
    val a = CopyOnWriteArrayList<VideoSurfaceListener>()

    @JvmField
    var g: SurfaceTexture? = null

    @JvmField
    var h: Surface? = null

    /** Hears of a new surface the video is drawn on ([e]). */
    fun interface VideoSurfaceListener {
        fun e(surface: Surface)
    }
}
