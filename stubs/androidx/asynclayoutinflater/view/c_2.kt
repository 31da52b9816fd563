package androidx.asynclayoutinflater.view

/**
 * Stand-in for a short-named library request queue kept in this package (no served library has
 * it): [c] is the request it is working on; [a] hands a request to the callback that waits for it.
 */
class c_2 {
    @JvmField
    var c: d_2? = null

    /** A request the queue is working on. */
    class d_2(@JvmField val id: Int)

    /** A callback that waits for a request; [received] holds the requests handed to it. */
    class c_3 {
        @JvmField
        val received = ArrayList<d_2?>()
    }

    /** A step of the queue, run for its queue [this$0]. */
    class a(@JvmField val `this$0`: c_2)

    companion object {
        @JvmStatic
        fun a(callback: c_3, request: d_2?) {
            callback.received.add(request)
        }
    }
}
