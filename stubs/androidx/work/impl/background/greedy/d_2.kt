package androidx.work.impl.background.greedy

import androidx.work.impl.u

/**
 * Stand-in for WorkManager's greedy scheduler step (short name `d_2`): [b] is the work launcher,
 * whose `c` stops a token's work with a stop reason.
 */
class d_2(@JvmField val b: Launcher) {
    /** Stops work; [stopped] keeps each token with its reason. */
    class Launcher {
        val stopped = LinkedHashMap<String, Int>()

        fun c(token: u, reason: Int) {
            stopped[token.workSpecId] = reason
        }
    }
}
