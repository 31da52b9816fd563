package androidx.arch.core.executor

import java.util.concurrent.Executor

/**
 * Stand-in for Arch core's short-named direct executor (its runtime is not on the class path
 * here): each command runs on the calling thread.
 */
class b_2(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
