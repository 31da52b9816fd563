package com.google.firebase.concurrent

import android.os.StrictMode
import androidx.media3.exoplayer.audio.k_2
import java.util.concurrent.ThreadFactory

/**
 * Stand-in for Firebase's short-named thread factory (not served here): its threads run at
 * priority [c] under the thread policy [d], if any.
 */
class a_2(@JvmField val c: Int, @JvmField val d: StrictMode.ThreadPolicy?) : ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(k_2(6, this, task))
}
