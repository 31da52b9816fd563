/*
 * Checks two map helpers: RouteEvaluator's interpolation between two ZLatLng points, and
 * DragTouchFrameLayout passing each dispatched touch to its drag listener until the listener is
 * cleared.
 */
package com.calvizo.calvizoCommonsKit.base.gms

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import com.zomato.commons.ZLatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapHelpersTest {
    @Test
    fun routeEvaluatorMovesAlongTheLine() {
        val animator = ValueAnimator.ofObject(RouteEvaluator(), ZLatLng(10.0, 20.0), ZLatLng(20.0, 0.0))
        animator.interpolator = android.view.animation.LinearInterpolator()
        animator.setCurrentFraction(0.25f)
        // A linear interpolator keeps the fraction at 0.25: 10 + 0.25 × 10 = 12.5 and 20 + 0.25 ×
        // (0 − 20) = 15.
        assertEquals(ZLatLng(12.5, 15.0), animator.animatedValue)
    }

    @Test
    fun dragLayoutForwardsTouchesUntilCleared() {
        val layout = DragTouchFrameLayout(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<Int>()
        layout.setOnDragListener(DragTouchFrameLayout.DragTouchListener { seen.add(it.action) })
        val now = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5f, 1f, 0))
        // The cast selects the DragTouchListener overload, since a bare null would also match
        // View.OnDragListener.
        layout.setOnDragListener(null as DragTouchFrameLayout.DragTouchListener?)
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 1f, 0))
        // The up sent after clearing is not recorded.
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE), seen)
    }
}
