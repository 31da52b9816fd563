package androidx.activity

import java.util.concurrent.Executor

/**
 * Stand-in for the activity library's short-named fully-drawn reporter (the served
 * FullyDrawnReporter keeps these private): [a] posts the report, which calls [b] once no reporter
 * holds it back ([d] at zero); [e] says a report is posted, [f] that it was made.
 */
class m(private val executor: Executor, @JvmField val b: () -> Unit) {
    @JvmField
    val c = Any()

    @JvmField
    var d = 0

    @JvmField
    var e = false

    @JvmField
    var f = false

    /** Posts the report unless one is posted or it was made. */
    fun a() = synchronized(c) {
        if (!e && !f) {
            e = true
            executor.execute(l_2(this, 0))
        }
    }

    /** Marks the activity fully drawn. */
    fun b() = synchronized(c) { f = true }
}
