package androidx.room

import androidx.media3.exoplayer.audio.k_2
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Stand-in for Room's short-named transaction executor (the served Room keeps its own internal):
 * runs the tasks given to it one after another on [executor]; [a] starts the next once one ends.
 */
class t(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.offer(k_2(2, command, this))
        if (active == null) a()
    }

    @Synchronized
    fun a() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
