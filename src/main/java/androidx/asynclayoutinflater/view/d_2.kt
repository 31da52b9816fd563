/*
 * Runs one of seventeen actions, chosen by the integer tag `a`, on the two objects `b` and `c`
 * given to the constructor. Each branch casts `b` and `c` to the types it expects, so the tag and
 * the objects must match or `run` throws `ClassCastException`. The branches cover several jobs:
 * passing decoder and video events on, cancelling a future, animating a view, recording which
 * Facebook SDK kits are on the classpath, running a task and reporting how it ended, handling a
 * closed gRPC stream and resetting its channel, posting to LiveData, and underlining button text.
 * Branch 8 goes through the private `a`, which either queues a provider or resolves it straight
 * into a collection. The only state is the three constructor fields, and `run` reads them again on
 * every call.
 */
package androidx.asynclayoutinflater.view

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.g_2
import androidx.media3.exoplayer.video.k_2
import androidx.work.impl.J
import androidx.work.impl.utils.futures.AbstractFuture
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomeAnimationListener
import com.google.common.util.concurrent.ListenableFuture as q
import com.google.firebase.components.m
import com.google.firebase.concurrent.`i_2$a`
import com.google.firebase.firestore.remote.Stream.State
import com.google.firebase.firestore.remote.p
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.Logger
import com.google.firebase.firestore.util.h_2
import com.google.firebase.inject.Provider
import com.google.firebase.perf.transport.e_2
import com.library.zomato.ordering.menucart.models.UpdateItemEventModel
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarType4Controller as SnackbarType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import io.grpc.ManagedChannel
import io.grpc.Status

/**
 * Runs one of several posted actions, selected by [a], on the objects [b] and [c].
 */
class d_2(val a: Int, val b: Any?, val c: Any?) : Runnable {

    /**
     * Any tag outside 0 to 15 falls through to the final `else`, which always treats `b` as a
     * `ZTextSnippetType15`.
     */
    override fun run() {
        when (a) {
            0 -> {
                val request = b as c_2.d_2
                c_2.a(c as c_2.c_3, request)
            }
            1 -> {
                (b as g_2.a_2).apply {
                    val payload = this@d_2.c as DecoderCounters
                    synchronized(payload) { }
                    b.e1(payload)
                }
            }
            2 -> {
                (b as k_2.a_2).b.onVideoSizeChanged(c as VideoSize)
            }
            3 -> {
                (b as k_2.a_2).b.t(c as String)
            }
            4 -> {
                (b as J).let {
                    val future: q<*> = c as q<*>
                    // The future is cancelled, with interruption allowed, only when `it.q.a` is an
                    // `AbstractFuture.b_2` instance. In every other case it is left alone.
                    if (it.q.a is AbstractFuture.b_2) future.cancel(true)
                }
            }
            5 -> {
                val view = b as ConstraintLayout
                val activity = c as HomeActivity
                // Slides the layout back to translationY 0 over 150 ms with a fast-out-slow-in
                // curve. The listener built from the activity receives the animation callbacks.
                view.animate()
                        .setDuration(150L)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .translationY(0f).setListener(HomeAnimationListener(activity))
            }
            6 -> {
                (b as com.clevertap.android.sdk.task.g_2).b.onSuccess(c)
            }
            7 -> {
                val context = b as Context
                val payload = c as com.facebook.appevents.i_2
                val bundle = Bundle()
                // Builds an int in which bit k is set when the k-th class name resolves. For
                // example, if only Core and Login load, bits 0 and 1 are set, the result is 3, and
                // the bundle holds `core_lib_included` = 1 and `login_lib_included` = 1.
                val kitExists = kotlin.run {
                    var i = 0
                    // This array and `bundleKitKey` are parallel, so index k of one pairs with
                    // index k of the other. Both must hold exactly 11 entries to match the loop
                    // bound.
                    val kitsBitmask = arrayOf(
                            "com.facebook.core.Core",
                            "com.facebook.login.Login",
                            "com.facebook.share.Share",
                            "com.facebook.places.Places",
                            "com.facebook.messenger.Messenger",
                            "com.facebook.applinks.AppLinks",
                            "com.facebook.marketing.Marketing",
                            "com.facebook.gamingservices.GamingServices",
                            "com.facebook.all.All",
                            "com.android.billingclient.api.BillingClient",
                            "com.android.vending.billing.IInAppBillingService")
                    val bundleKitKey = arrayOf(
                            "core_lib_included",
                            "login_lib_included",
                            "share_lib_included",
                            "places_lib_included",
                            "messenger_lib_included",
                            "applinks_lib_included",
                            "marketing_lib_included",
                            "gamingservices_lib_included",
                            "all_lib_included",
                            "billing_client_lib_included",
                            "billing_service_lib_included")
                    var kitExists = 0
                    // The pre-increment makes `i` run from 1 to 11, which is why both arrays are
                    // read at `i - 1`.
                    while (++i <= 11) {
                        val kitName = kitsBitmask[i - 1]
                        val columnName = bundleKitKey[i - 1]
                        try {
                            Class.forName(kitName)
                            bundle.putInt(columnName, 1)
                            // Infix `shl` binds more loosely than `-`, so this is `1 shl (i - 1)`.
                            // Kit 1 sets bit 0 and kit 11 sets bit 10.
                            kitExists = kitExists or (1 shl i - 1)
                        } catch (ex: ClassNotFoundException) {
                            // kit is not on the classpath
                        }
                    }
                    kitExists
                }

                val sharedPrefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                val storedKitInfo = sharedPrefs.getInt("kitsBitmask", 0)
                // The stored mask defaults to 0, so if no kit loads, nothing is written or sent.
                // If the stored value is 3 and the new mask is 7, then 7 is saved and the bundle
                // is passed to `payload.f` under the name `fb_sdk_initialize`. An unchanged mask
                // skips both steps.
                if (storedKitInfo != kitExists) {
                    sharedPrefs.edit().putInt("kitsBitmask", kitExists).apply()
                    payload.f(bundle, "fb_sdk_initialize")
                }
            }
            // Delegates to the private `a`, which needs the lock on `b` shown there.
            8 -> a()
            9 -> {
                val task: Runnable = b as Runnable
                val sink: com.google.firebase.concurrent.i_2.b_2 = c as com.google.firebase.concurrent.i_2.b_2
                // A normal return reports `j(null)` to the enclosing object, and any `Exception`
                // reports `k(e)` instead. Throwables that are not `Exception`s are not caught and
                // leave `run`.
                try {
                    task.run();
                    (sink as `i_2$a`).`this$0`.j(null);
                } catch (e: Exception) {
                    (sink as `i_2$a`).`this$0`.k(e);
                }
            }
            10 -> {
                val s: com.google.firebase.firestore.remote.a_2.c_2 = b as com.google.firebase.firestore.remote.a_2.c_2
                val status: Status = c as Status
                // The log tag is the runtime simple class name of the enclosing stream, and `%x`
                // prints its identity hash in hex so that separate stream instances can be told
                // apart.
                val streamName = s.`this$0`.javaClass.simpleName
                // Which of the two log calls runs depends on `status.e()`. Only the second one
                // includes the status in the message.
                if (status.e()) {
                    Logger.a(streamName, "(%x) Stream closed.", System.identityHashCode(s.`this$0`))
                } else {
                    Logger.d(streamName, "(%x) Stream closed with status: %s.", System.identityHashCode(s.`this$0`), status)
                }
                // The assertion requires `d()` on the enclosing stream to hold before the stream
                // is moved to `State.Error` with the received status.
                Assert.b(s.`this$0`.d(), "Can't handle server close on non-started stream!")
                s.`this$0`.a(State.Error, status)
            }
            11 -> {
                (b as p).apply {
                    Logger.a("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.")
                    // The timer is stopped through `d.a()` and then nulled, so any later check of
                    // `d` finds no timer.
                    if (d != null) {
                        Logger.a("GrpcCallProvider", "Clearing the connectivityAttemptTimer")
                        d.a()
                        d = null
                    }
                    val channel = this@d_2.c as ManagedChannel
                    // Hands `b.b` a new `c_2` built from tag 2, this provider and the channel. The
                    // channel must actually be an `io.grpc.android.a_2.a_3`, or the cast throws.
                    b.b(com.google.firebase.concurrent.c_2(2, this, channel as io.grpc.android.a_2.a_3))
                }
            }
            12 -> {
                (b as h_2).let {
                    val command: Runnable = c as Runnable
                    // `release` on `it.b` is reached only after `command` returns normally.
                    command.run()
                    it.b.release()
                }
            }
            13 -> {
                val transport: e_2 = b as e_2
                val event: com.google.firebase.perf.transport.b_2 = c as com.google.firebase.perf.transport.b_2;
                transport.d(event.a, event.b)
            }
            14 -> {
                (b as MenuFragmentViewModelImpl).apply {
                    (additionalInfoLiveData as MutableLiveData<Any?>).postValue((this@d_2.c as UpdateItemEventModel).additionalInfo)
                }
            }
            15 -> {
                (b as SnackbarType4).let {
                    val endTextColor = c as ColorData
                    // The `!!` throws if the switcher is null. The animator runs for 400 ms with
                    // the value 1.0f and is started at once.
                    AnimatorUtil.Companion.createAnimator(it.textSwitcher!!, 400L, 1.0f).start()
                    // Apply the end text color to the view currently shown
                    ((it.textSwitcher?.currentView) as? ZTruncatedTextView)?.let {
                        it.context?.apply {
                            // If `resolveColor` yields null, the text color stays as it was.
                            ViewUtils2.resolveColor(this, endTextColor)?.toInt()?.let { color ->
                                it.setTextColor(color)
                            }
                        }
                    }
                }
            }
            else -> {
                (b as ZTextSnippetType15).apply {
                    // Fallback branch. It underlines every laid-out line of the button text
                    // separately, using the styling from `buttonData.underlineData`.
                    val buttonData = this@d_2.c as ButtonData

                    val buttonText = button.text
                    val spannableStringBuilder = SpannableStringBuilder(buttonText)

                    button.let {
                        // One span is added per layout line, so the underline follows the
                        // wrapping. Before layout, `lineCount` is 0 and no span is added.
                        for (i in 0 until it.lineCount) {
                            val start = it.layout.getLineStart(i)
                            val end = it.layout.getLineEnd(i)
                            // Each span covers the range [start, end) of its line. The color falls
                            // back to the default when the underline data or its color is missing.
                            // Each dimension falls back to a fixed resource, and then to 0f if
                            // `resources` is null.
                            spannableStringBuilder.setSpan(
                                    com.zomato.ui.atomiclib.utils.CustomUnderlineSpan(
                                            "",
                                            com.zomato.ui.atomiclib.utils.UnderlineSpanConfig(
                                                    color = ViewUtils2.getColorFromData(context, buttonData.underlineData?.color)
                                                            ?: ViewUtils2.getDefaultColor(
                                                                    context),
                                                    dashWidth = this@apply.resources?.getDimension(
                                                            R.dimen.sushi_spacing_between_small)
                                                            ?: 0f,
                                                    dashOffset = this@apply.resources?.getDimension(
                                                            buttonData.underlineData?.yOffset
                                                                    ?: R.dimen.sushi_spacing_between)
                                                            ?: 0f,
                                                    strokeWidth = this@apply.resources?.getDimension(
                                                            buttonData.underlineData?.strokeSize
                                                                    ?: R.dimen.border_stroke_width)
                                                            ?: 0f,
                                                    lineWidth = ViewUtils2.getUnderlineLineWidth(context, buttonData.underlineData)
                                            )
                                    ),
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    button.apply {
                        // `SPANNABLE` keeps the spans attached so they stay in place when the text
                        // is set.
                        setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
                    }

                    // Only the bottom padding changes, to `sushi_spacing_pico`, which leaves room
                    // under the text. Start, top and end padding keep their current values.
                    button.setPadding(
                            button.paddingStart,
                            button.paddingTop,
                            button.paddingEnd,
                            this@apply.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    )
                }
            }
        }
    }

    /**
     * While holding the lock on the container, a null `container.b` means the provider is queued
     * in `container.a` without being resolved. Otherwise `get()` is called at once and its result
     * is added to `container.b`. Because the check and the add happen under one lock, any other
     * code synchronized on the same container sees them as one step.
     */
    private fun a() {
        val container = b as m<Any?>
        val publisher = c as Provider<Any?>
        synchronized(container) {
            if (container.b == null) {
                container.a.add(publisher)
            } else {
                container.b.add(publisher.get())
            }
        }
    }
}
