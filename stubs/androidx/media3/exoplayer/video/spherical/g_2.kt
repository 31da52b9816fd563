package androidx.media3.exoplayer.video.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for media3's short-named spherical video view (media3 is not served here): the texture
 * [g] and surface [h] frames are drawn to, and the listeners [a] told of each new surface.
 */
class g_2 {
    @JvmField
    var g: SurfaceTexture? = null

    @JvmField
    var h: Surface? = null

    @JvmField
    val a = CopyOnWriteArrayList<Listener>()

    fun interface Listener {
        fun e(surface: Surface)
    }
}
