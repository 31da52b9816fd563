/*
 * Runs one posted task chosen by an integer id: run() casts the stored target to the type that id
 * expects and performs a single action on it. The object holds only target and taskId, so whoever
 * creates it must pair each id with a target of the matching type, or run() throws
 * ClassCastException when it executes. Ids 0 to 25 have their own branches, and every other id
 * treats the target as a BaseVideoVM. The branches cover a Lottie drawable update, caching device
 * dimensions, analytics and Firebase startup work, view adjustments and MQTT disconnects.
 */
package androidx.media3.exoplayer.source

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.R
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFg1cSDK
import com.calvizo.calvizoCommonsKit.utils.DeviceDimensions
import com.facebook.appevents.FlushReason
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.library.zomato.jumbo2.tables.MenuARMetrics
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.menucart.repo.CartSelection
import com.library.zomato.ordering.menucart.rv.viewholders.LinearLayoutViewHolder
import com.zomato.android.zcommons.aerobar.AeroBarManager as AerobarManager
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationBarIndicator
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.mqtt.ZMqttClient
import com.zomato.mqtt.ZMqttClientDisconnectRunnable
import com.zomato.mqtt.init.MqttTrackerHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import java.util.concurrent.Semaphore
import kotlin.jvm.functions.Function0

/**
 * Runs one of several posted tasks on [target], selected by [taskId].
 */
class SwitchDispatchRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> (target as t).w()
            1 -> (target as androidx.media3.ui.d_2).f(false)
            2 -> (target as androidx.media3.ui.r).i(2)
            3 -> {
                val lottieDrawable = target as com.airbnb.lottie.LayerProgressDrawable
                // The layer update runs while holding this semaphore, so it cannot overlap other
                // code on the same drawable that takes the same semaphore.
                val semaphore: Semaphore = lottieDrawable.R
                val layer = lottieDrawable.r
                // When r is null the branch does nothing, and the semaphore is never acquired.
                if (layer != null) {
                    var acquired = false
                    try {
                        // acquire() can throw InterruptedException before a permit is taken, so
                        // acquired stays false and the finally block skips release; this keeps the
                        // permit count balanced.
                        semaphore.acquire()
                        acquired = true
                        layer.s(lottieDrawable.b.e())
                        if (com.airbnb.lottie.LayerProgressDrawable.Y && lottieDrawable.M) {
                            // The Handler and runnable are created once and cached in S and T, so
                            // later runs post the same runnable again without allocating new ones.
                            if (lottieDrawable.S == null) {
                                lottieDrawable.S = Handler(Looper.getMainLooper())
                                lottieDrawable.T = androidx.activity.h_2(lottieDrawable, 14)
                            }
                            // The post happens while the semaphore is held, but the posted
                            // runnable runs later on the main looper, after the permit is
                            // released.
                            lottieDrawable.S.post(lottieDrawable.T)
                        }
                    } catch (e: InterruptedException) {
                    } finally {
                        if (acquired) {
                            semaphore.release()
                        }
                    }
                }
            }
            4 -> AFLogger.b(target as Array<AFg1cSDK>)
            5 -> {
                val context = target as Context
                val displayMetrics = context.resources.displayMetrics
                // Density is stored first because screenWidthDp below reads it back from
                // DeviceDimensions. For example, a width of 1080 px at density 2.75 gives a
                // screenWidthDp of about 392.7.
                DeviceDimensions.density = displayMetrics.density
                val density = DeviceDimensions.density
                DeviceDimensions.screenHeight = displayMetrics.heightPixels
                DeviceDimensions.screenWidth = displayMetrics.widthPixels
                val dpi = displayMetrics.densityDpi
                DeviceDimensions.screenWidthDp = DeviceDimensions.screenWidth / density
                Math.sqrt(
                    Math.pow(DeviceDimensions.screenWidth.toDouble() / dpi.toDouble(), 2.0) + Math.pow(
                        DeviceDimensions.screenHeight.toDouble() / displayMetrics.densityDpi.toDouble(),
                        2.0,
                    ),
                )
                val width = DeviceDimensions.screenWidth
                // Picks the smallest listed bound that is at least the pixel width, with inclusive
                // bounds: 480 maps to "480px", 720 maps to "750px", and any width above 1000, such
                // as 1440, maps to "1080px".
                DeviceDimensions.widthBucket = when {
                    width <= 480 -> "480px"
                    width <= 580 -> "580px"
                    width <= 650 -> "650px"
                    width <= 700 -> "700px"
                    width <= 750 -> "750px"
                    width <= 800 -> "800px"
                    width <= 920 -> "920px"
                    width <= 1000 -> "1000px"
                    else -> "1080px"
                }
            }
            6 -> {
                val flushReason = target as FlushReason
                // The flush runs only when the crash-shield check for f_2 returns false, and any
                // Throwable it throws goes to the crash-shield handler instead of escaping run().
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.f_2::class.java)) {
                    try {
                        com.facebook.appevents.f_2.d(flushReason)
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.f_2::class.java, e)
                    }
                }
            }
            7 -> (target as com.facebook.internal.i_2.a_2).a()
            8 -> {
                val scheduling = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.k_2
                scheduling.d.f(androidx.camera.camera2.interop.c_2(scheduling, 23))
            }
            9 -> (target as com.google.firebase.firestore.local.g_2).c.start()
            10 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val context = com.application.zomato.app.ZomatoApp.instance
                val applicationContext = context.applicationContext
                // Falls back to the app instance itself when applicationContext is null. The whole
                // block is skipped once the preference flag is true, and this branch never writes
                // that flag.
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    // Stays true when the package info, its metadata bundle or the key is missing,
                    // and also when getApplicationInfo throws NameNotFoundException.
                    var delegationEnabled = true
                    try {
                        val appContext = context.applicationContext
                        val packageManager = appContext.packageManager
                        if (packageManager != null) {
                            val applicationInfo = packageManager.getApplicationInfo(
                                appContext.packageName,
                                128,
                            )
                            if (applicationInfo != null) {
                                val bundle = applicationInfo.metaData
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    // On API 29 and above, run() is called directly, so that work executes on
                    // whatever thread runs this task instead of being posted elsewhere.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val taskCompletionSource = TaskCompletionSource<Boolean>()
                        com.google.firebase.messaging.r(context, delegationEnabled, taskCompletionSource).run()
                    } else {
                        com.google.android.gms.tasks.h_2.e(null)
                    }
                }
            }
            11 -> {
                val appStartTrace = target as AppStartTrace
                // q acts as a run-once guard. The first run records a Timer and reports the
                // metrics, and later runs find q set and do nothing.
                if (appStartTrace.q == null) {
                    appStartTrace.q = Timer()
                    val drawBuilder = com.google.firebase.perf.v1.j_2.d0()
                    drawBuilder.G("_experiment_onDrawFoQ")
                    drawBuilder.E(appStartTrace.c().a)
                    drawBuilder.F(appStartTrace.c().b(appStartTrace.q))
                    val drawMetric = drawBuilder.w()
                    val traceBuilder = appStartTrace.e
                    traceBuilder.C(drawMetric)
                    // The class-load metric is added only when h is non-null. The on-draw metric
                    // above is added either way.
                    if (appStartTrace.h != null) {
                        val classLoadBuilder = com.google.firebase.perf.v1.j_2.d0()
                        classLoadBuilder.G("_experiment_procStart_to_classLoad")
                        classLoadBuilder.E(appStartTrace.c().a)
                        classLoadBuilder.F(appStartTrace.c().b(appStartTrace.a()))
                        traceBuilder.C(classLoadBuilder.w())
                    }
                    // The boolean v is stored as the string "true" or "false" under the custom
                    // attribute key used on the next lines.
                    val str = if (appStartTrace.v) "true" else "false"
                    traceBuilder.y()
                    com.google.firebase.perf.v1.j_2.O(traceBuilder.b).put("systemDeterminedForeground", str)
                    traceBuilder.D(appStartTrace.t, "onDrawCount")
                    // Session data from r is attached to the trace before it is handed to e(),
                    // which receives the fully built trace.
                    val sessions = appStartTrace.r.a()
                    traceBuilder.y()
                    com.google.firebase.perf.v1.j_2.P(traceBuilder.b, sessions)
                    appStartTrace.e(traceBuilder)
                }
            }
            12 -> {
                val tracking = target as NotificationTracking
                // Any Throwable, including one raised while converting the payload to JSON, is
                // passed to Jumbo.logException, so a bad event does not crash the thread running
                // this task. Branches 13 and 14 follow the same pattern.
                try {
                    Jumbo.logEvent("app_notification_events", null, JumboHelper.toJson(tracking))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            13 -> {
                val metrics = target as AuthMetrics
                try {
                    Jumbo.logEvent("app_auth_metrics", null, JumboHelper.authMetricsEvent(metrics, Jumbo.session))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            14 -> {
                val metrics = target as MenuARMetrics
                try {
                    Jumbo.logEvent("ar_menu", null, JumboHelper.toJson(metrics))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            15 -> {
                val linearLayoutViewHolder = target as LinearLayoutViewHolder
                // lineCount is 0 before the TextView has a layout, so if this runs too early the
                // text size is left unchanged. It shrinks only when the text already wraps onto
                // two or more lines.
                if (linearLayoutViewHolder.textView.lineCount > 1) {
                    val dimension = ResourceUtils.getDimension(
                        R.dimen.sushi_textsize_050,
                    )
                    linearLayoutViewHolder.textView.setTextSize(0, dimension)
                }
            }
            // The target is a map entry, and only its value is used; the key is ignored.
            16 -> ((target as Map.Entry<*, *>).value as CartSelection).saveCart()
            17 -> AerobarManager.handleUpdate(target as AerobarManager)
            18 -> {
                val indicator = target as BottomNavigationBarIndicator
                // Moves the indicator to the position it already holds, which applies that
                // position again.
                indicator.moveTo(indicator.currentPosition, false)
            }
            19 -> LocationSnippet.handleLayout(target as LocationSnippet)
            20 -> (target as ConfirmLocationRepo).loadState.setValue(LoadState.LOADED)
            21 -> {
                val frameLayout = target as FrameLayout
                // Shifts the layout right by its own width, so a 400 px wide layout ends at
                // translationX 400. Before layout the width is 0, and the view stays in place.
                frameLayout.setTranslationX(frameLayout.getWidth().toFloat())
                frameLayout.setVisibility(4)
                frameLayout.setAlpha(0.0f)
            }
            22 -> {
                val locationSearchFragment = target as LocationSearchFragment
                // binding!! throws NullPointerException if the fragment has no binding when this
                // runs.
                if (locationSearchFragment.binding!!.recyclerView.getScrollState() == 0) {
                    LocationSearchFragment.handleScrollIdle(locationSearchFragment)
                }
            }
            23 -> {
                val zMqttClient = target as ZMqttClient
                // A connected client goes through the service disconnect sequence below. A client
                // that is not connected goes straight to handleDisconnected.
                if (zMqttClient.isConnected()) {
                    MqttTrackerHolder.tracker?.trackEvent("DISCONNECT_REQUEST")
                    val androidClient = zMqttClient.getAndroidClient()
                    val token = org.eclipse.paho.android.service.j_2(androidClient)
                    val activityToken = androidClient.h(token)
                    val service = androidClient.e
                    val clientHandle = androidClient.f
                    service.h(clientHandle).f(activityToken)
                    // The client handle is removed from the service's f collection only after the
                    // service has been called with the activity token for that handle.
                    service.f.remove(clientHandle)
                    service.j()
                    // The completion runnable is attached to the token only after the service
                    // calls return, and it receives this zMqttClient.
                    token.a = ZMqttClientDisconnectRunnable(zMqttClient)
                } else {
                    ZMqttClient.handleDisconnected(zMqttClient)
                }
            }
            // Invokes the target as a no-argument function and discards its Unit result.
            24 -> (target as Function0<kotlin.Unit>).invoke()
            25 -> ZV2ImageTextSnippetType19.handlePostedLayout(target as ZV2ImageTextSnippetType19)
            else -> (target as BaseVideoVM).onScheduledRun()
        }
    }
}
