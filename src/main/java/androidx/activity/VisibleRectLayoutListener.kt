/*
 * Pushes a view's visible on-screen rectangle into a coroutine channel whenever the view's layout
 * bounds change.
 */
package androidx.activity

import android.graphics.Rect
import android.view.View

class VisibleRectLayoutListener(@JvmField val a: kotlinx.coroutines.channels.ProducerScope<Rect>) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A relayout that keeps all four edges in place sends nothing; trySend never suspends the
        // layout pass, and its result is ignored.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            a.trySend(rect)
        }
    }
}
