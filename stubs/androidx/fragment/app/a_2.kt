package androidx.fragment.app

/**
 * Stand-in for the fragment library's back-stack record under the short name the app calls (the
 * served library has no such class): a transaction of [fragmentManager] with `h` (add, op 1), `i`
 * (remove) and `n` (commit now, allowing state loss or not).
 */
class a_2(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    /** Adds [fragment] to [containerViewId] under [tag]; [op] is the add operation, 1. */
    fun h(containerViewId: Int, fragment: Fragment, tag: String?, op: Int) {
        transaction.add(containerViewId, fragment, tag)
    }

    fun i(fragment: Fragment) {
        transaction.remove(fragment)
    }

    fun n(allowStateLoss: Boolean) {
        if (allowStateLoss) transaction.commitNowAllowingStateLoss() else transaction.commitNow()
    }
}
