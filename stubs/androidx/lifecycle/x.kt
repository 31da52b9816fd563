package androidx.lifecycle

import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the lifecycle library's short-named process lifecycle owner (the served
 * ProcessLifecycleOwner keeps its counters private): [a] counts started activities, [b] resumed
 * ones; when the last resumed one pauses a pause is posted (androidx.activity.l_2 kind 3), which
 * sends ON_PAUSE ([c]) and, when none is started either, ON_STOP ([d]) to [f]. [b] (static) gives
 * the shared owner, whose registry's [Registry.d] tells the process's state (that of
 * [ProcessLifecycleOwner]).
 */
class x : LifecycleOwner {
    @JvmField
    var a = 0

    @JvmField
    var b = 0

    @JvmField
    var c = true

    @JvmField
    var d = true

    @JvmField
    val f = Registry(this)

    private val handler = Handler(Looper.getMainLooper())
    private val delayedPause = androidx.activity.l_2(this, 3)

    override val lifecycle: Lifecycle get() = f

    fun activityPaused() {
        b--
        if (b == 0) handler.postDelayed(delayedPause, 700)
    }

    class Registry(owner: LifecycleOwner) : LifecycleRegistry(owner) {
        val d: Lifecycle.State get() = ProcessLifecycleOwner.get().lifecycle.currentState
    }

    companion object {
        private val owner = x()

        @JvmStatic
        fun b(): x = owner
    }
}
