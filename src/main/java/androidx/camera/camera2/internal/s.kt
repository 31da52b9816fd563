/*
 * A single Runnable holds four untyped values, and kind decides how they are read and used. Each
 * branch casts the values to the types it expects, so the caller must supply them in the order
 * that branch reads them. The tasks are: releasing a capture session and its surface, forwarding a
 * capture result, reporting an image save failure, cleaning up after a texture view surface,
 * forwarding a media source event, and animating then binding order schedule tabs.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface

import androidx.camera.core.`ImageCapture$c`
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageSaver
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface

import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.library.zomato.ordering.orderscheduling.OrderScheduleAdapter
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

import java.util.Arrays

/**
 * Shared runnable whose behaviour is selected by [kind], acting on up to four captured values.
 */
class s(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, val kind: Int) : Runnable {

    val primary: Any? = primary
    val secondary: Any? = secondary
    val tertiary: Any? = tertiary
    val quaternary: Any? = quaternary

    override fun run() {
        when (this.kind) {
            0 -> {
                // The session is removed from camera.q before y is called on it. The future from y
                // is then collected with one built from surface.e, and that pair is given, with
                // quaternary and an executor, to the n call.
                val camera = this.primary as Camera2CameraImpl
                val session = this.secondary as CaptureSession
                camera.q.remove(session)
                val releaseFuture = camera.y(session)
                val surface = this.tertiary as DeferrableSurface
                surface.a()
                val list = Arrays.asList(
                    releaseFuture,
                    androidx.camera.core.impl.utils.futures.e_2.f(surface.e)
                )
                val futures = androidx.camera.core.impl.utils.futures.l_2(
                    ArrayList(list),
                    false,
                    androidx.camera.core.impl.utils.executor.a_2.a()
                )
                val executor = androidx.camera.core.impl.utils.executor.a_2.a()
                futures.n(this.quaternary as Runnable?, executor)
            }

            // Passes the session, request and result straight to onCaptureCompleted on the wrapped
            // callback's a.
            1 -> {
                (this.primary as androidx.camera.camera2.internal.compat.f_2.b_2).a.onCaptureCompleted(
                    this.secondary as CameraCaptureSession,
                    this.tertiary as CaptureRequest,
                    this.quaternary as TotalCaptureResult
                )
            }

            2 -> {
                val callback = (this.primary as ImageSaver).f as `ImageCapture$c`
                // FILE_IO_FAILED maps to error type 1, and every other SaveError maps to 0.
                val errorType = when (this.secondary as ImageSaver.SaveError) {
                    ImageSaver.SaveError.FILE_IO_FAILED -> 1
                    else -> 0
                }
                // The message and cause may be null, because both are cast to nullable types.
                val exception = ImageCaptureException(
                    errorType,
                    this.tertiary as String?,
                    this.quaternary as Throwable?
                )
                callback.`val$a`.a(exception)
            }

            3 -> {
                val textureView = this.primary as androidx.camera.view.x
                androidx.camera.core.M.a("TextureViewImpl")
                // Calls b on the listener in l, if there is one, and clears l so it is not called
                // twice.
                val listener = textureView.l
                if (listener != null) {
                    (listener as androidx.camera.view.m).b()
                    textureView.l = null
                }
                (this.secondary as Surface).release()
                // Fields g and h are cleared only if they still hold these exact objects, compared
                // by identity, so a newer future or request stored meanwhile is kept.
                if (textureView.g === this.tertiary as com.google.common.util.concurrent.ListenableFuture<*>?) {
                    textureView.g = null
                }
                if (textureView.h === this.quaternary as SurfaceRequest?) {
                    textureView.h = null
                }
            }

            4 -> {
                // Passes the dispatcher's a and b together with the two nullable event values to x
                // on the listener.
                val dispatcher = this.primary as MediaSourceEventListener.EventDispatcher
                (this.secondary as MediaSourceEventListener).x(
                    dispatcher.a,
                    dispatcher.b,
                    this.tertiary as com.google.android.exoplayer2.source.m?,
                    this.quaternary as com.google.android.exoplayer2.source.p?
                )
            }

            else -> {
                val fragment = this.primary as OrderScheduleSelectorFragment
                val adapter = this.secondary as OrderScheduleAdapter
                val tabList = this.tertiary as List<*>
                // A 200 ms animation on the tabs layout starts before binding. Tertiary must
                // really be an ArrayList, or the cast in the next line throws. Quaternary may be
                // null.
                AnimatorUtil.createViewAnimator(fragment.tabsLayout, 200L).start()
                fragment.bindTabs(adapter, tabList as ArrayList<*>, this.quaternary as Float?)
            }
        }
    }
}
