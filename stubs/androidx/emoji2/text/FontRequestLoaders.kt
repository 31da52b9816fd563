package androidx.emoji2.text

import android.content.Context
import android.net.Uri
import java.util.concurrent.Executor

/**
 * Stand-in for emoji2's font-request metadata loader, which the served FontRequestEmojiCompatConfig
 * keeps private (the app's code names it `FontRequestEmojiCompatConfig.a_2`).
 */
object FontRequestLoaders {
    /** A font the provider found: its file [a] and the provider's result code [e] (0 is found). */
    class FontResult(@JvmField val a: Uri, @JvmField val e: Int)

    /** Told of the loaded metadata ([b]) or of the failure ([a]). */
    interface Callback {
        fun b(repo: l_2)
        fun a(error: Throwable)
    }

    /**
     * Loads the emoji font [font] for [a]: [load] hands the work to [executor]
     * (androidx.activity.l_2 kind 2), which reports to the callback [h].
     */
    class a_2(@JvmField val a: Context, private val font: FontResult, private val executor: Executor) {
        @JvmField
        val d = Any()

        @JvmField
        var h: Callback? = null

        fun load(callback: Callback) {
            synchronized(d) { h = callback }
            executor.execute(androidx.activity.l_2(this, 2))
        }

        /** The font the provider found. */
        fun d(): FontResult = font

        /** Drops the callback once the load has ended. */
        fun b() = synchronized(d) { h = null }
    }
}
