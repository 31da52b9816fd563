/*
 * Robolectric tests of pinch zoom on the camera preview of CameraHostFragment. The first test
 * sends raw multi-touch events to the preview; the second calls PhotoZoomGestureListener.onScale
 * directly with a detector whose scale factor is fixed. Both tests check that the new zoom is the
 * old zoom times the scale factor, and that a controller with no camera consumes the pinch without
 * failing.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.camera.view.CameraController
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoZoomGestureListenerTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * commitNow attaches the fragment at once, so its preview and camera controller exist when the
     * test reads them.
     */
    private fun host(): CameraHostFragment {
        val fragment = CameraHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun zoom(fragment: CameraHostFragment) = fragment.cameraController!!.h!!.a().f().value!!.d()

    /**
     * Builds one MotionEvent from x,y pairs, one finger pointer per pair with ids 0 to n-1; for
     * example, four floats give two pointers at (points[0], points[1]) and (points[2], points[3]).
     */
    private fun touch(action: Int, vararg points: Float): MotionEvent {
        val count = points.size / 2
        val ids = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(count) { MotionEvent.PointerCoords().apply { x = points[2 * it]; y = points[2 * it + 1]; pressure = 1f; size = 1f } }
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, action, count, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun pinchOnThePreviewZoomsTheCamera() {
        val fragment = host()
        assertEquals(1f, zoom(fragment))
        val preview = fragment.cameraPreview!!
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100f, 100f))
        // The second finger goes down as pointer index 1, which is encoded into the action through
        // ACTION_POINTER_INDEX_SHIFT.
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 100f, 300f, 100f))
        // The first move starts the pinch, the second one scales.
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100f, 100f, 500f, 100f))
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100f, 100f, 900f, 100f))
        // The fingers went from 400 to 800 px apart: twice the zoom.
        assertEquals(2f, zoom(fragment), 0.01f)
    }

    @Test
    fun scaleMultipliesTheCurrentRatioAndSkipsAnUnopenedCamera() {
        val fragment = host()
        // Starts from a zoom of 2, so the expected product is visible: 2 × 1.5 = 3.
        fragment.cameraController!!.h!!.b().a(2f)
        // The detector ignores touches and always reports a scale factor of 1.5.
        val detector = object : ScaleGestureDetector(activity, PhotoZoomGestureListener(fragment)) {
            override fun getScaleFactor() = 1.5f
        }
        // onScale returns true, so the gesture counts as handled.
        assertTrue(PhotoZoomGestureListener(fragment).onScale(detector))
        assertEquals(3f, zoom(fragment))

        // A controller not yet bound has no camera: the pinch is taken and nothing zooms.
        fragment.cameraController = CameraController(activity)
        assertTrue(PhotoZoomGestureListener(fragment).onScale(detector))
        // The unbound controller still has nothing there, so the scale changed nothing.
        assertEquals(null, fragment.cameraController!!.h)
    }
}
