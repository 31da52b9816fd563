/*
 * Bundles many unrelated small callbacks into one Runnable class. Each instance holds an integer
 * type that picks a branch in run(), plus a target and a payload that the branch casts to the
 * types it expects. Callers build the runnable with a matching type, target and payload and hand
 * it to an executor, handler or view queue. The branches cover camera, media playback, motion
 * layout, app screens, event logging and task completion, and they share no state with each other.
 * Any type outside 0 to 28 falls to the final branch, which completes a TaskCompletionSource.
 */
package androidx.camera.camera2.internal.compat

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.Surface
import android.view.View

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.V
import androidx.camera.core.impl.H
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.f0
import androidx.profileinstaller.ProfileInstallerInitializer

import com.application.zomato.newRestaurant.view.LegendsResMenuCartActivity
import com.application.zomato.npsreview.view.NpsReviewPageItemsFragment
import com.application.zomato.user.EditProfileActivity
import com.application.zomato.user.tours.UserProfileTourHelper
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.facebook.AccessToken
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.concurrent.`i_2$a`
import com.library.zomato.ordering.data.TopSnippetState
import com.zomato.library.mediakit.reviews.writereview.view.WriteReviewView
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.zdatakit.userModals.UserProfileTour

import java.util.ArrayList
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * The fields are read only by run(). If type does not match the runtime classes of target or
 * payload, a ClassCastException is thrown when the branch runs, not when the object is built.
 */
public final class DispatchRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    /**
     * Body of type 26, which hands the counters to onVideoDisabled on the dispatcher's b field.
     */
    private fun reportDecoderCounters() {
        val dispatcher = target as com.google.android.exoplayer2.video.l_2.a_2
        val counters = payload as DecoderCounters
        // Empty synchronized block makes the latest counter values visible to this thread.
        synchronized(counters) {}
        dispatcher.b.onVideoDisabled(counters)
    }

    /**
     * Exceptions from the called code propagate to whichever thread runs this, except in the
     * branches that catch them. Most branches make a single call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            // Type 0 reports the closed camera device through the callback held in the target's a
            // field.
            0 -> (target as v.b_2).a.onClosed(payload as CameraDevice)

            1 -> (target as androidx.camera.camera2.interop.d_2).b(payload as CallbackToFutureAdapter.Completer<Void>)

            2 -> {
                val camera = target as androidx.camera.core.c_2
                (payload as H.a_2).b(camera)
            }

            // Type 3 fails the capture at once. The message embeds the ImageCapture's string form,
            // so the error names the use case that was not bound.
            3 -> {
                val imageCapture = target as ImageCapture
                val exception = ImageCaptureException(
                    4, "Not bound to a valid Camera [$imageCapture]", null
                )
                (payload as ImageCapture.OnImageCapturedCallback).onError(exception)
            }

            4 -> (target as ImageCapture.g_2).e.a(payload as V)

            5 -> (target as Preview.b_2).b(payload as SurfaceRequest)

            6 -> (target as androidx.core.util.Consumer<Any?>).accept(
                androidx.camera.core.h_2(payload as Surface, 3)
            )

            // Type 7 stamps each view with the current nanosecond time under tag key p, then
            // clears tag key q. A key of -1 skips its step, so both steps, one or neither may run.
            7 -> {
                val transition = target as androidx.constraintlayout.motion.widget.l_2
                val views = payload as Array<View>
                if (transition.p != -1) {
                    for (view in views) {
                        // nanoTime is read once per view, so views in one batch may carry slightly
                        // different stamps.
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }

            8 -> {
                // The pair's first element is passed as an Int and its second as a nullable value,
                // in that order, to listener method m.
                val listener = (target as f0.a_2).`this$0`.h
                val pair = payload as Pair<*, *>
                listener.m(pair.first as Int, pair.second as androidx.media3.exoplayer.source.p.b_2?)
            }

            // Type 9 forwards the exception to J on the target's b field. Type 21 does the same
            // for the exoplayer2 package.
            9 -> (target as androidx.media3.exoplayer.audio.g_2.a_2).b.J(payload as Exception)

            // Type 10 passes the dispatcher's a and b fields to listener method f. Type 23 does
            // the same for the exoplayer2 package, through method r.
            10 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).f(dispatcher.a, dispatcher.b)
            }

            // Type 11 swaps in a new texture. The new Surface is stored in h before the listeners
            // are told about it. The old texture and surface are released only after every
            // listener has received the new one.
            11 -> {
                val sphericalView = target as androidx.media3.exoplayer.video.spherical.g_2
                val oldTexture = sphericalView.g
                val oldSurface = sphericalView.h
                val texture = payload as SurfaceTexture
                val surface = Surface(texture)
                sphericalView.g = texture
                sphericalView.h = surface
                for (listener in sphericalView.a) {
                    listener.e(surface)
                }
                // Before the first swap g and h are null, so nothing is released then.
                oldTexture?.release()
                oldSurface?.release()
            }

            // Type 12 posts work for the payload context to the main looper. Math.max(1000, 1) is
            // 1000, so nextInt returns 0 to 999, and the delay falls between 5000 and 5999 ms.
            12 -> {
                val handler =
                    if (Build.VERSION.SDK_INT >= 28) {
                        Handler.createAsync(Looper.getMainLooper())
                    } else {
                        Handler(Looper.getMainLooper())
                    }
                val extraDelay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(
                    androidx.activity.h_2(payload as Context, 9),
                    (extraDelay + 5000).toLong()
                )
            }

            // Type 13 reads the app bar's current offset from its CoordinatorLayout behavior. The
            // offset is 0 when the binding, layout params or behavior is missing or of another
            // type. The code animates to the state from that offset and then attaches the state
            // listener.
            13 -> {
                val activity = target as LegendsResMenuCartActivity
                val state = payload as TopSnippetState
                val layoutParams = activity.binding?.appBar?.layoutParams
                val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
                LegendsResMenuCartActivity.animateToState(activity, state, behavior?.topAndBottomOffset ?: 0)
                activity.attachAppBarListener(activity.appBarStateListener)
            }

            14 -> {
                val fragment = target as NpsReviewPageItemsFragment
                val view = payload as WriteReviewView
                val scrollView = fragment.binding.scrollView
                NpsReviewPageItemsFragment.scrollToView(scrollView, view)
            }

            15 -> {
                val activity = target as EditProfileActivity
                // The tour needs the activity's window and anchor view, so nothing is shown once
                // the activity is destroyed.
                if (!activity.isDestroyed) {
                    UserProfileTourHelper.showTour(
                        activity,
                        activity.binding.tourAnchorView,
                        activity.window,
                        payload as UserProfileTour?
                    )
                }
            }

            // Type 16 acts only on the first ZButtonItemRendererData in the adapter's items. It
            // sets that item's enabled flag from the payload and notifies that one position with a
            // ButtonStatePayload. A null payload passes null to setEnabled, but the change payload
            // treats it as enabled.
            16 -> {
                val fragment = target as ZFEOnboardingFragment
                val adapter = fragment.adapter
                if (adapter != null) {
                    val data = adapter.items
                    if (data != null) {
                        for (uniData in data) {
                            if (uniData is ZButtonItemRendererData) {
                                // First button item in the list
                                val oldItem = uniData as UniversalRvData?
                                if (oldItem != null) {
                                    val adapter = fragment.adapter
                                    val index = adapter?.items?.indexOf(oldItem)
                                    val enabled = payload as Boolean?
                                    (oldItem as? ZButtonItemRendererData)?.zButtonItemData?.setEnabled(enabled)
                                    adapter?.notifyItemChanged(
                                        index!!,
                                        ZButtonItemVR.ButtonStatePayload(isEnabled = enabled ?: true)
                                    )
                                }
                                // Returning here stops after the first button item, even if more
                                // follow.
                                return
                            }
                        }
                    }
                }
            }

            // Type 17 adds the event under its pair in the shared collection c while holding that
            // collection's lock. It flushes at once when the flush behavior is not EXPLICIT_ONLY
            // and the count exceeds f_2.b. Otherwise it schedules a flush in 15 seconds, but only
            // if e holds no scheduled flush yet.
            17 -> {
                val accessTokenAppIdPair = target as AccessTokenAppIdPair
                val appEvent = payload as AppEvent
                // Like types 18 to 20, this branch runs only when crashshield a_2.b returns false
                // for the class, and it hands any Throwable to a_2.a instead of letting it escape
                // run().
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.f_2::class.java)) {
                    try {
                        val collection = com.facebook.appevents.f_2.c
                        synchronized(collection) {
                            collection.d(accessTokenAppIdPair)?.a(appEvent)
                        }
                        if (com.facebook.appevents.i_2.a_2.b() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
                            && com.facebook.appevents.f_2.c.c() > com.facebook.appevents.f_2.b
                        ) {
                            com.facebook.appevents.f_2.d(FlushReason.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.f_2.e == null) {
                            com.facebook.appevents.f_2.e =
                                com.facebook.appevents.f_2.d.schedule(com.facebook.appevents.f_2.f, 15L, TimeUnit.SECONDS)
                        }
                    } catch (t: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.f_2::class.java, t)
                    }
                }
            }

            // Type 18 hashes the key's UTF-8 bytes with MD5. It builds a new parameter from the
            // key, com.facebook.f_2.b() and the current access token only when the hash is null or
            // differs from value.d. An unchanged key therefore triggers no call to value.b.
            18 -> {
                val key = target as String
                val value = payload as com.facebook.appevents.codeless.f_2
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.f_2::class.java)) {
                    try {
                        val keyJSONHashCode: String? =
                            com.facebook.internal.v.t("MD5", key.toByteArray(Charsets.UTF_8))
                        val accessToken = AccessToken.getCurrentAccessToken()
                        if (keyJSONHashCode == null || keyJSONHashCode != value.d) {
                            val param = com.facebook.appevents.codeless.f_2.a_2.a(
                                key,
                                com.facebook.f_2.b(),
                                accessToken,
                            )
                            value.b(param, keyJSONHashCode)
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.f_2::class.java, e)
                    }
                }
            }

            19 -> {
                val wrapper = target as InAppPurchaseBillingClientWrapper
                val queryRunnable = payload as Runnable
                if (!com.facebook.internal.instrument.crashshield.a_2.b(InAppPurchaseBillingClientWrapper::class.java)) {
                    try {
                        // ArrayList copies wrapper.r, so the query works on a snapshot even if r
                        // changes afterwards.
                        wrapper.d(ArrayList(wrapper.r), queryRunnable)
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(InAppPurchaseBillingClientWrapper::class.java, e)
                    }
                }
            }

            // Type 20 wraps the single event in a list. Its two nested guards mean a failure
            // inside the remote call is reported against RemoteServiceWrapper, and only failures
            // outside it against the outer class.
            20 -> {
                val key = target as String
                val value = payload as AppEvent
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        val appEvents = listOf(value)
                        if (!com.facebook.internal.instrument.crashshield.a_2.b(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.a.b(
                                    RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS,
                                    key,
                                    appEvents
                                )
                            } catch (e: Throwable) {
                                com.facebook.internal.instrument.crashshield.a_2.a(RemoteServiceWrapper::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.ondeviceprocessing.a_2::class.java,
                            e
                        )
                    }
                }
            }

            21 -> (target as com.google.android.exoplayer2.audio.g_2.a_2).b.J(payload as Exception)

            // Type 22 acquires a session for the format only while manager.p_2 is nonzero and
            // reference.c is false. The result goes into reference.b, and the reference is added
            // to manager.n.
            22 -> {
                val reference = target as DefaultDrmSessionManager.d_2
                val manager = reference.`this$0`
                if (manager.p_2 != 0 && !reference.c) {
                    val looper = manager.t
                    // looper!! throws if manager.t has not been set.
                    reference.b = manager.d(looper!!, reference.a, payload as Format, false)
                    manager.n.add(reference)
                }
            }

            23 -> {
                val eventDispatcher = target as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher
                (payload as com.google.android.exoplayer2.drm.DrmSessionEventListener).r(
                    eventDispatcher.a,
                    eventDispatcher.b,
                )
            }

            // Type 24 clears flag i before calling b with the URI, so b runs with i already false.
            24 -> {
                val playlistBundle = target as com.google.android.exoplayer2.source.hls.playlist.a_2.b_2
                playlistBundle.i = false
                playlistBundle.b(payload as Uri)
            }

            25 -> (target as com.google.android.exoplayer2.video.l_2.a_2).b.a(
                payload as com.google.android.exoplayer2.video.m
            )

            26 -> reportDecoderCounters()

            27 -> {
                // Type 27 reports an Exception through k on the payload's outer instance, then
                // rethrows it so the running thread still sees the failure. Errors are not caught.
                val task = target as Runnable
                try {
                    task.run()
                } catch (e: Exception) {
                    (payload as `i_2$a`).`this$0`.k(e)
                    throw e
                }
            }

            28 -> {
                // Type 28 records the wall-clock time in h just before running the payload, so h
                // holds the start time of the latest run.
                val delegate = target as com.google.firebase.firestore.util.d_2
                delegate.h = Date().time
                (payload as Runnable).run()
            }

            else -> {
                // The default branch completes the source with the result of task.a(), or with the
                // Exception it throws. A Throwable that is not an Exception escapes and leaves the
                // source incomplete.
                val source = payload as TaskCompletionSource<Any?>
                val task = target as com.google.firebase.messaging.n
                try {
                    source.setResult(task.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
        }
    }
}
