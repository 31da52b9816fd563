/*
 * Checks three callback paths. A map view's touch wrapper reveals an overlay, and a tooltip
 * reports how it was dismissed. ActionCallback instances complete futures from
 * CallbackToFutureAdapter. The view tests attach to a real activity. The future tests pass in
 * either a completer holder or a control object, then set or inspect the completed value.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.c0
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.MoreExecutors
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.crystal.v3.views.CrystalMapViewV3
import com.zomato.ui.atomiclib.data.interfaces.DismissListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class ActionCallbackTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aTouchOnTheMapShowsItsOverlayUnlessTouchesAreOff() {
        val page = FrameLayout(activity)
        activity.setContentView(page)
        val map = CrystalMapViewV3(activity)
        page.addView(map)
        // The same down event is reused for both dispatches below.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)

        // false turns touches off, so the overlay stays gone and no touch is counted.
        map.touchEnabled = false
        map.touchableWrapper.dispatchTouchEvent(down)
        assertEquals(View.GONE, map.overlayView.visibility)
        assertEquals(0, map.userTouches)

        // null is treated as enabled, the same as true.
        map.touchEnabled = null
        map.touchableWrapper.dispatchTouchEvent(down)
        assertEquals(View.VISIBLE, map.overlayView.visibility)
        assertEquals(1, map.userTouches)
    }

    @Test
    fun aTooltipTellsWhetherItsCrossButtonClosedIt() {
        val anchor = View(activity)
        activity.setContentView(anchor)
        val heard = mutableListOf<Boolean>()
        val tooltip = NitroTooltip(anchor, "Tip", object : DismissListener {
            override fun onDismissed(fromCrossButton: Boolean) {
                heard += fromCrossButton
            }
        })
        tooltip.show(anchor)
        // The tooltip is closed through the cross button, so the listener hears true. Closing the
        // popup directly below gives false.
        tooltip.dismiss(true)
        tooltip.show(anchor)
        tooltip.popup.dismiss()
        assertEquals(listOf(true, false), heard)

        // A tooltip that nobody listens to goes away quietly.
        NitroTooltip(anchor, "Tip", null).apply {
            show(anchor)
            dismiss(true)
            // With no listener to call, dismissal must just close the popup without throwing.
            assertFalse(popup.isShowing)
        }
    }

    @Test
    fun surfaceAndZoomRequestsCompleteTheirFutures() {
        val holder = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>()
        // Kind 1 puts the completer into holder and tags the future with "Preview".
        val surface = CallbackToFutureAdapter.getFuture(ActionCallback(1, holder, "Preview"))
        // CallbackToFutureAdapter includes the tag returned from attachCompleter in the future's
        // toString, which is how the name is checked here.
        assertTrue(surface.toString().contains("Preview-Surface"))
        holder.get()!!.set("ready")
        assertEquals("ready", surface.get())

        // A direct executor runs work on the calling thread, so no looper idling or waiting is
        // needed.
        val control = J0(MoreExecutors.directExecutor())
        val zoom = CallbackToFutureAdapter.getFuture(ActionCallback(0, control, c0(2f)))
        // Kind 0 has already completed the future by the time getFuture returns.
        assertTrue(zoom.isDone)
        assertEquals(2f, control.a!!.a)
    }
}
