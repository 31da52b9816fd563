/*
 * Packs a deferred call into a Runnable that holds four untyped arguments and a kind code. run()
 * casts the arguments to the types its branch needs and then makes one call or a short sequence of
 * calls. Two branches forward media-source events to a listener, one finishes a login flow on an
 * activity, one waits on a task and passes its result to a client, and the last shows a confetti
 * animation in a popup. Arguments of the wrong type for a kind fail at the cast when the task
 * runs.
 */
package androidx.media3.exoplayer

import android.content.Context
import android.util.Pair
import android.view.View
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.loginkit.LoginSource
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions, chosen by [kind], with up to four arguments.
 */
class d0(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val forwarderCallback = primary as f0.a_2
                val listener = forwarderCallback.`this$0`.h
                val pair = secondary as Pair<*, *>
                // The Pair carries the first two arguments for k. A null first element fails the
                // non-null Int cast, while the second element may be null.
                val first = pair.first as Int
                val second = pair.second as androidx.media3.exoplayer.source.p.b_2?
                listener.k(
                    first,
                    second,
                    tertiary as androidx.media3.exoplayer.source.j_2?,
                    quaternary as androidx.media3.exoplayer.source.n?,
                )
            }
            1 -> {
                val eventDispatcher = primary as MediaSourceEventListener.EventDispatcher
                // The window index and period id are read from the dispatcher when run() executes,
                // not when the Runnable is built.
                val windowIndex = eventDispatcher.a
                val periodId = eventDispatcher.b
                (secondary as MediaSourceEventListener).d(
                    windowIndex,
                    periodId,
                    tertiary as androidx.media3.exoplayer.source.j_2?,
                    quaternary as androidx.media3.exoplayer.source.n?,
                )
            }
            2 -> {
                val zomatoActivity = primary as ZomatoActivity
                // Both checks must pass before anything else runs, so login handling never runs on
                // an activity that is finishing or destroyed.
                if (!zomatoActivity.isFinishing) {
                    if (!zomatoActivity.isDestroyed) {
                        // The second and third arguments decide whether to continue. The fourth is
                        // passed to the handler as a nullable Boolean, alongside state read from
                        // the activity at run time.
                        if (ZomatoActivity.shouldHandleLoginResult(secondary as LoginSource?, tertiary)) {
                            val loginSuccessHandler = zomatoActivity.getLoginSuccessHandler()
                            loginSuccessHandler.handleLoginSuccess(
                                zomatoActivity.isFirstLaunch,
                                zomatoActivity.isGuestMode,
                                zomatoActivity.deeplink,
                                zomatoActivity.location,
                                zomatoActivity.intent.extras,
                                quaternary as Boolean?,
                                zomatoActivity.savePreferencesResponseData,
                            )
                        }
                    }
                }
            }
            3 -> {
                val taskCompletionSource = secondary as TaskCompletionSource<*>
                val context = tertiary as Context?
                val settings = quaternary as FirebaseFirestoreSettings?
                val client = primary as com.google.firebase.firestore.core.i_2
                // Tasks.await blocks until the task completes and rejects calls on the main
                // thread, so this kind must run on a background thread.
                try {
                    client.a(
                        context,
                        com.google.android.gms.tasks.Tasks.await(taskCompletionSource.task) as com.google.firebase.firestore.auth.c_2?,
                        settings,
                    )
                } catch (interruptedException: InterruptedException) {
                    // Both checked exceptions are wrapped in RuntimeException, so an interrupted
                    // or failed task ends run() with an unchecked exception and the client call is
                    // never made.
                    throw RuntimeException(interruptedException)
                } catch (executionException: ExecutionException) {
                    throw RuntimeException(executionException)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val ref = primary as Ref.ObjectRef<Any?>
                val view = secondary as View
                val customAlertPopupData = tertiary as CustomAlertPopupData
                // The ObjectRef caches the confetti view. It is looked up by id only while the ref
                // is empty, and later runs that share the same ref reuse it.
                if (ref.element == null) {
                    ref.element = view.findViewById<View>(R.id.success_confetti)
                }
                val zLottieAnimationView = ref.element as ZLottieAnimationView?
                if (zLottieAnimationView != null) {
                    // The view is made visible with 0 (View.VISIBLE) before the URL is checked. A
                    // missing or empty URL then hides it again with 8 (View.GONE).
                    zLottieAnimationView.setVisibility(0)
                }
                val overlayConfettiAnimation = customAlertPopupData.overlayConfettiAnimation
                val url = overlayConfettiAnimation?.url
                if (url == null || url.length <= 0) {
                    val zLottieAnimationView2 = ref.element as ZLottieAnimationView?
                    if (zLottieAnimationView2 != null) {
                        zLottieAnimationView2.setVisibility(8)
                    }
                } else {
                    // When a URL is present, the view gets its animation from that URL, then g()
                    // is called, then a listener holding the same ref and the fourth argument is
                    // attached, and finally f() is called.
                    val zLottieAnimationView3 = ref.element as ZLottieAnimationView?
                    if (zLottieAnimationView3 != null) {
                        zLottieAnimationView3.setAnimationFromUrl(
                            customAlertPopupData.overlayConfettiAnimation?.url,
                        )
                    }
                    val zLottieAnimationView4 = ref.element as ZLottieAnimationView?
                    if (zLottieAnimationView4 != null) {
                        zLottieAnimationView4.g()
                    }
                    val zLottieAnimationView5 = ref.element as ZLottieAnimationView?
                    if (zLottieAnimationView5 != null) {
                        zLottieAnimationView5.j(
                            BaseAlertPopupUtils.ConfettiAnimationListener(
                                ref,
                                quaternary as BaseAlertPopupUtils.PopupActionListener?,
                            ),
                        )
                    }
                    val zLottieAnimationView6 = ref.element as ZLottieAnimationView?
                    if (zLottieAnimationView6 != null) {
                        zLottieAnimationView6.f()
                    }
                }
            }
        }
    }
}
