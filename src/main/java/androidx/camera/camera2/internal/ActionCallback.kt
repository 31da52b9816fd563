/*
 * Adapts one kind code plus two untyped values to several callback interfaces, so one object can
 * serve as a future resolver, a listener event, a task-completion listener, a tooltip dismiss
 * listener or a touch listener. Each callback casts first and second to the types it expects, so a
 * mismatched pair throws ClassCastException only when that callback runs. Only attachCompleter
 * reads kind; every other callback relies on the two values alone.
 */
package androidx.camera.camera2.internal

import android.content.Intent
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraX
import androidx.camera.core.impl.SessionConfig
import androidx.camera.video.VideoCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.EnhancedIntentService
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.crystal.v3.views.CrystalMapViewV3
import com.zomato.crystal.view.TouchableWrapper
import com.zomato.ui.atomiclib.data.interfaces.DismissListener
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * kind picks the attachCompleter branch: 0, 1, 2 and 3 have their own cases, and any other value
 * falls to the surface-providing branch.
 */
class ActionCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    ListenerSet.Event<Any?>,
    OnCompleteListener<Any?>,
    NitroTooltip.OnDismissListener,
    TouchableWrapper.OnTouchListener {
    /**
     * Builds a kind-3 instance, the stream-update case of attachCompleter, with the video capture
     * as first and the session builder as second.
     */
    constructor(video: VideoCapture<*>?, builder: SessionConfig.Builder?, reference: AtomicReference<*>?) : this(3, video, builder)

    override fun onTouch(event: MotionEvent?) {
        val mapView = first as CrystalMapViewV3
        val listener = second as TouchableWrapper.OnTouchListener
        // touchEnabled is compared with false, so both true and null let the touch through; only
        // an explicit false drops the event without forwarding it.
        if (mapView.touchEnabled != false) {
            // Asking the parent not to intercept keeps the rest of this gesture with the map view
            // before the overlay is shown and the wrapped listener gets the event.
            mapView.parent.requestDisallowInterceptTouchEvent(true)
            mapView.overlayView.visibility = View.VISIBLE
            listener.onTouch(event)
        }
    }

    /**
     * Each branch wires the completer into some asynchronous work and returns a string tag
     * describing that work, as the Resolver contract expects.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> {
                val zoomControl = first as J0
                // The completer goes into the runnable built here, so the future resolves only
                // after that runnable runs through zoomControl.b's execute.
                zoomControl.b.execute(
                    h_2(
                        zoomControl,
                        3,
                        completer,
                        second as androidx.camera.core.c0?
                    )
                )
                "setZoomRatio"
            }

            1 -> {
                (first as AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>).set(completer)
                android.support.v4.media.session.c_2.u(
                    StringBuilder(), second as String?, "-Surface"
                )
            }

            2 -> {
                val provider = first as androidx.camera.lifecycle.c_2
                val cameraX = second as CameraX?
                synchronized(provider.a) {
                    val chain = androidx.camera.core.impl.utils.futures.d_2.a(provider.c)
                    val transform = androidx.camera.core.impl.u(
                        cameraX, 2
                    )
                    val executor = androidx.camera.core.impl.utils.executor.a_2.a()
                    chain.javaClass
                    // The transformed future gets a callback built from the completer and cameraX,
                    // so its outcome reaches the completer through that callback.
                    androidx.camera.core.impl.utils.futures.e_2.a(
                        androidx.camera.core.impl.utils.futures.e_2.h(
                            chain,
                            transform,
                            executor
                        ), androidx.camera.lifecycle.b_2(completer, cameraX
                            ), androidx.camera.core.impl.utils.executor.a_2.a()
                    )
                    "ProcessCameraProvider-initializeCameraX"
                }
            }

            3 -> {
                (first as VideoCapture<*>).javaClass
                // Only the completer's hash code is stored, under the same key that is returned as
                // the tag, so the builder's map holds an integer identifying this request rather
                // than the completer itself.
                val integer = completer.hashCode()
                (second as SessionConfig.Builder).b.f.a.put(
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    integer
                )
                "androidx.camera.video.VideoCapture.streamUpdate"
            }

            else -> {
                val textureView = first as androidx.camera.view.x
                textureView.javaClass
                androidx.camera.core.M.a("TextureViewImpl")
                // The !! throws if textureView.h is null; otherwise the lambda completes the
                // future with whatever result the surface call reports.
                textureView.h!!.a(
                    second as Surface?,
                    androidx.camera.core.impl.utils.executor.a_2.a()
                ) { result -> completer.set(result) }
                "provideSurface[request=" + textureView.h + " surface=" + second + "]"
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Delegates with the service from first, the intent from second and the finished task.
        EnhancedIntentService.b(
            first as EnhancedIntentService,
            second as Intent?,
            task
        )
    }

    /**
     * Runs once for each listener the event is dispatched to, passing the stored event time and
     * playback error.
     */
    override fun invoke(o: Any?) {
        (o as AnalyticsListener).B(
            first as AnalyticsListener.EventTime?,
            second as PlaybackException?
        )
    }

    override fun onDismiss() {
        val dismissedFromCrossButton = second as Ref.BooleanRef
        val listener = first as DismissListener?
        if (listener != null) {
            listener.onDismissed(dismissedFromCrossButton.element)
        }
    }
}
