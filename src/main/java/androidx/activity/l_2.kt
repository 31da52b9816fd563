/*
 * Runs one of many unrelated small jobs, chosen by an integer code, on the object passed in with
 * that code. run() casts the target to the type that kind's branch expects, so a mismatched pair
 * fails with a ClassCastException only when the job runs. Any kind outside 0 to 27 falls to the
 * final branch. Several branches hand off to the private helpers below, and some hold a lock on
 * one of the target's fields while they read or change it.
 */
package androidx.activity

import android.os.Trace
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.emoji2.text.FontRequestLoaders as FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.x

import com.application.zomato.R
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.variables.callbacks.VariablesChangedCallback
import com.facebook.internal.FetchedAppSettingsManager
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Logger
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.LocationMetrics
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.utils.ZCommonsUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.RestaurantActivityListenerImpl
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.utils.RecyclerViewAnimationObserver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

import kotlin.jvm.internal.Ref

class l_2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val s = target as m
                // The flag and counters are read and changed under the lock on c, so the check and
                // the calls on b see one consistent state.
                synchronized(s.c) {
                    s.e = false
                    if (s.d == 0 && !s.f) {
                        s.b.invoke()
                        s.b()
                    }
                    Unit
                }
            }
            1 -> {
                val toolbar = target as Toolbar
                toolbar.showOverflowMenu()
            }
            2 -> {
                val helper = target as FontRequestEmojiCompatConfig.a_2
                fetchFonts(helper)
            }
            // Pause is dispatched only when b is zero, and stop only when a is zero and c is set;
            // this run sets c whenever it pauses, so one run can dispatch pause and then stop.
            3 -> {
                val controller = target as x
                val lifecycleRegistry = controller.f
                if (controller.b == 0) {
                    controller.c = true
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (controller.a == 0 && controller.c) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    controller.d = true
                }
            }
            4 -> {
                val player = target as androidx.media3.ui.r
                player.m.start()
            }
            5 -> {
                val activity = target as ResMenuCartActivity
                val listener = RestaurantActivityListenerImpl()
                listener.activity = activity
                activity.restaurantActivityListener = listener
            }
            // The flag check keeps the pending action from being handled twice if this job runs
            // again.
            6 -> {
                val activity = target as HomeActivity
                if (!activity.isPendingActionHandled) {
                    activity.handlePendingAction()
                }
            }
            // Generic arguments are erased, so this cast checks only Function1 itself; kind 25
            // likewise checks only Function0.
            7 -> {
                val function1 = target as Function1<Any?, Unit>
                AFLogger.a(function1)
            }
            8 -> {
                AFb1rSDK.b(target as AFb1rSDK)
            }
            9 -> {
                AFd1bSDK.a(target as AFd1bSDK)
            }
            10 -> {
                notifyVariables(target as com.clevertap.android.sdk.variables.a_2)
            }
            11 -> {
                // Only the type of the target is checked; nothing else runs
                target as FetchedAppSettingsManager.a_2
            }
            12 -> {
                val queue = target as com.google.firebase.firestore.local.g_2
                queue.b.start()
            }
            13 -> {
                openStream(target as com.google.firebase.firestore.remote.a_2.c_2)
            }
            14 -> {
                val runnable = target as AsyncQueue.a_2
                runnable.`this$0`.d()
                if (runnable.b != null) {
                    runnable.b()
                    runnable.a.run()
                }
            }
            15 -> {
                (target as com.google.firebase.installations.d_2).c()
            }
            // getToken is called only while auto-init is enabled.
            16 -> {
                val messaging = target as FirebaseMessaging
                if (messaging.isAutoInitEnabled) {
                    messaging.getToken()
                }
            }
            17 -> {
                val trace = target as AppStartTrace
                // The null check on p makes this block run once per trace; later runs find p set
                // and do nothing.
                if (trace.p == null) {
                    trace.p = Timer()
                    val builder = com.google.firebase.perf.v1.j_2.d0()
                    builder.G("_experiment_preDrawFoQ")
                    builder.E(trace.c().a)
                    builder.F(trace.c().b(trace.p))
                    val traceBuilder = trace.e
                    traceBuilder.C(builder.w())
                    trace.e(traceBuilder)
                }
            }
            18 -> {
                sendLocationData(target as LocationMetrics)
            }
            19 -> {
                val itemView = target as Ref.ObjectRef<*>
                ZCommonsUtils.getInstance().animateBounce(itemView.element as View, 200L, 0.85f, 0.1f, 0.05f)
            }
            20 -> {
                (target as com.library.zomato.ordering.menucart.rv.viewholders.cart.CartAnimationViewHolder).lottieView?.playAnimation()
            }
            21 -> {
                val pillView = target as HorizontalPillView
                // findViewById returns null when no view with that id is in the hierarchy, and
                // then nothing scrolls.
                pillView.findViewById<ZTouchInterceptRecyclerView>(R.id.pillRv)?.smoothScrollToPosition(0)
            }
            22 -> {
                setCornerRadius(target as AnimatedDotDashPagerIndicator)
            }
            23 -> {
                val indicator = target as OverflowPagerIndicatorV2
                val defaultRadius = indicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                // Integer division halves the height before the cast: a height of 48 gives 24f,
                // while a height of 0 or 1 gives 0f and falls back to the large corner-radius
                // dimension. setCornerRadius applies the same rule for kind 22.
                val maxRadius = (indicator.height / 2).toFloat()
                val finalRadius = if (maxRadius > 0) maxRadius else defaultRadius
                ViewUtils2.setRoundedBackground(finalRadius, indicator.bgColor, indicator)
            }
            24 -> {
                runStateSafeAnimation(target as RecyclerViewAnimationObserver)
            }
            25 -> {
                (target as () -> Unit).invoke()
            }
            26 -> {
                CarouselGalleryView.refreshGallery(target as CarouselGalleryView)
            }
            27 -> {
                val vm = target as VideoAllControlsType1VM
                vm.hideControls()
            }
            else -> {
                // e's a() is called only when its b() returns true; d is set to null in every
                // case, including when e is null.
                val set = target as io.grpc.internal.j_2
                if (set.e?.b() == true) {
                    set.e?.a()
                }
                set.d = null
            }
        }
    }

    private fun runStateSafeAnimation(observer: RecyclerViewAnimationObserver) {
        val anim = observer.recyclerView.itemAnimator
        // With no item animator, or an idle one, nothing is pending, so listener is told at once.
        if (anim == null || !anim.isRunning) {
            observer.listener?.onAnimationsFinished()
        } else {
            val animator = observer.recyclerView.itemAnimator
            if (animator != null) {
                val running = animator.isRunning
                observer.finishedListener?.let {
                    if (!running) {
                        it.onAnimationsFinished()
                    } else {
                        // RecyclerView.ItemAnimator.isRunning(listener) registers finishedListener
                        // to be called when the running animations end, instead of calling it now.
                        animator.isRunning(it)
                    }
                }
            }
        }
    }

    private fun setCornerRadius(indicator: AnimatedDotDashPagerIndicator) {
        val defaultRadius = indicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
        val maxRadius = (indicator.height / 2).toFloat()
        val finalRadius = if (maxRadius > 0) maxRadius else defaultRadius
        ViewUtils2.setRoundedBackground(finalRadius, indicator.getBgColor(), indicator)
    }

    /**
     * Marks the enclosing stream open, logging its identity hash in hex to tell instances apart,
     * and schedules a follow-up job built from the stream and kind 10.
     */
    private fun openStream(connect: com.google.firebase.firestore.remote.a_2.c_2) {
        val stream = connect.`this$0`
        Logger.a(
            stream::class.java.simpleName,
            "(%x) Stream is open",
            System.identityHashCode(stream)
        )
        stream.i = Stream.State.Open
        stream.m_3.e()
        // The job is created and stored only while a_5 is null, so reopening with a_5 still set
        // schedules nothing new.
        if (stream.a_5 == null) {
            val runnable = b_2(stream, 10)
            stream.a_5 = stream.f.a(stream.h, com.google.firebase.firestore.remote.a_2.q, runnable)
        }
    }

    /**
     * Passes each callback in b and in c to Utils.j, each list under its own lock; c is then
     * cleared, so its callbacks fire once, while those in b stay for later runs.
     */
    private fun notifyVariables(manager: com.clevertap.android.sdk.variables.a_2) {
        synchronized(manager.b) {
            for (callback in manager.b as ArrayList<VariablesChangedCallback>) {
                Utils.j(callback)
            }
        }
        synchronized(manager.c) {
            for (callback in manager.c as ArrayList<VariablesChangedCallback>) {
                Utils.j(callback)
            }
            manager.c.clear()
        }
    }

    /**
     * Loads the emoji font, builds the metadata repo from it and reports the outcome to h, then
     * calls b() on the helper after either success or failure.
     */
    private fun fetchFonts(helper: FontRequestEmojiCompatConfig.a_2) {
        synchronized(helper.d) {
            // A null h ends the method before any loading, and b() is not called on this path.
            if (helper.h == null) {
                return
            }
        }
        try {
            val result = helper.d()
            val code = result.e
            if (code == 2) {
                synchronized(helper.d) {}
            }
            // Any code other than 0 becomes an exception, which the catch below passes to h.a, so
            // a code of 1 or 2 ends as a failure report.
            if (code != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($code)")
            }

            // Each Trace.beginSection is closed in its own finally, so the sections stay paired on
            // this thread even when building the typeface or the repo throws.
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = androidx.core.graphics.g_2.a.b(helper.a, arrayOf(result), 0)
                val buffer = androidx.core.graphics.l_2.e(helper.a, result.a)
                // A null typeface or a null buffer turns into a failure reported through the catch
                // below.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    androidx.emoji2.text.l_2(typeface, androidx.emoji2.text.k_2.a(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // h is read again under the lock and may be null by now, in which case the repo is
            // dropped without a report.
            synchronized(helper.d) {
                helper.h?.b(repo)
            }
            helper.b()
        } catch (e: Throwable) {
            synchronized(helper.d) {
                helper.h?.a(e)
            }
            helper.b()
        }
    }

    private fun sendLocationData(metrics: LocationMetrics) {
        try {
            Jumbo.sendTableEvent("app_location_metrics", null, JumboHelper.toTablePayload(metrics, Jumbo.serializer))
        } catch (th: Throwable) {
            // Errors from building the payload or sending are passed to Jumbo.logException instead
            // of being thrown out of run().
            Jumbo.logException(th)
        }
    }
}
