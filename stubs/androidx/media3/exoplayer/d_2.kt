package androidx.media3.exoplayer

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.media3.common.AudioAttributes

/**
 * Stand-in for media3's audio focus manager under its short name (media3 is not served here): it
 * keeps the focus state that [d] sets, tells its player control each command [b] gives (-1 pause,
 * 0 wait, 1 play) and gives focus up in [a]. Focus changes reach it through its listener [a_2],
 * which hands each one to the main thread as a [c_2] of kind 0.
 */
class d_2(context: Context, @JvmField val d: AudioAttributes?, private val playerControl: (Int) -> Unit) {
    private val audioManager = context.getSystemService(AudioManager::class.java)
    private val handler = Handler(Looper.getMainLooper())

    @JvmField
    val listener = a_2(this)

    var focusState = 0
        private set

    fun b(playerCommand: Int) = playerControl(playerCommand)

    fun d(state: Int) {
        focusState = state
    }

    @Suppress("DEPRECATION")
    fun a() {
        audioManager?.abandonAudioFocus(listener)
        d(0)
    }

    class a_2(@JvmField val `this$0`: d_2) : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            `this$0`.handler.post(c_2(this, focusChange, 0))
        }
    }
}
