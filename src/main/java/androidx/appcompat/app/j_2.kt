package androidx.appcompat.app

import java.util.concurrent.Future

/**
 * Shared runnable; [kind] picks what [target] is. Kind 2: the future [target] is no longer
 * wanted, so it is cancelled.
 */
class j_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (target as Future<*>).cancel(true)
    }
}
