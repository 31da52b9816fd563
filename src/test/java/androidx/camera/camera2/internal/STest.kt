/*
 * Robolectric tests of runnables and views driven through the main looper. They cover schedule
 * days shown as fading tabs, and s runnables built with different argument sets. Those runnables
 * release a capture session, release a preview surface, or report an image-save error. Each s
 * runnable is built with its inputs and a trailing int and run once, and the test then checks the
 * state or callbacks it changed.
 */
package androidx.camera.camera2.internal

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.widget.TextView
import androidx.camera.core.`ImageCapture$c`
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageSaver
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.m
import androidx.camera.view.x
import com.application.zomato.tabbed.home.HomeActivity
import com.google.common.util.concurrent.SettableFuture
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class STest {
    @Test
    fun scheduleDaysBecomeTabsFadedIn() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val selector = OrderScheduleSelectorFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, selector).commitNow()
        selector.showDays(arrayListOf("Today", "Tomorrow"), 18f)
        // 300 ms of clock time is enough for the tabs' fade-in to reach full alpha.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val tabs = selector.tabsLayout
        assertEquals(listOf("Today", "Tomorrow"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        assertEquals(18f * home.resources.displayMetrics.scaledDensity, (tabs.getChildAt(0) as TextView).textSize, 0.01f)
        assertEquals(1f, tabs.alpha, 0.01f)
        assertEquals(listOf<Any?>("Today", "Tomorrow"), selector.adapter.days)
    }

    @Test
    fun releasedSessionRunsItsCallbackOnceItsSurfaceHasClosed() {
        val camera = Camera2CameraImpl()
        val session = CaptureSession()
        // The session is put into camera.q first so the test can see that the runnable removes it.
        camera.q.add(session)
        var done = 0
        s(camera, session, DeferrableSurface(), Runnable { done++ }, 0).run()
        assertTrue(session.released)
        assertTrue(camera.q.isEmpty())
        // The callback runs exactly once, after the session is released.
        assertEquals(1, done)
        // No callback: the session is still released.
        val other = CaptureSession()
        s(camera, other, DeferrableSurface(), null, 0).run()
        assertTrue(other.released)
    }

    @Test
    fun previewSurfaceReleaseClearsOnlyItsOwnFutureAndSaveErrorsMapToTheirKind() {
        val preview = x()
        val listener = m()
        val future = SettableFuture.create<Void?>()
        val newer = SurfaceRequest()
        // preview.g holds the same future the runnable gets, while preview.h holds a different
        // SurfaceRequest from the one passed in.
        preview.l = listener
        preview.g = future
        preview.h = newer
        s(preview, Surface(SurfaceTexture(0)), future, SurfaceRequest(), 3).run()
        // The listener is told once, l and g are cleared because the future matched, and h is
        // untouched because its request is not the runnable's.
        assertEquals(1, listener.released)
        assertNull(preview.l)
        assertNull(preview.g)
        assertSame(newer, preview.h)

        val errors = mutableListOf<ImageCaptureException>()
        // The callback only collects each ImageCaptureException so the test can inspect them.
        val saver = ImageSaver(`ImageCapture$c` { errors.add(it) })
        val cause = RuntimeException("disk full")
        s(saver, ImageSaver.SaveError.FILE_IO_FAILED, "Failed to write", cause, 2).run()
        s(saver, ImageSaver.SaveError.ENCODE_FAILED, "Failed to encode", null, 2).run()
        // FILE_IO_FAILED maps to error code 1 and ENCODE_FAILED to 0. The given cause and message
        // are carried over onto each exception.
        assertEquals(listOf(1, 0), errors.map { it.imageCaptureError })
        assertSame(cause, errors[0].cause)
        assertEquals("Failed to encode", errors[1].message)
    }
}
