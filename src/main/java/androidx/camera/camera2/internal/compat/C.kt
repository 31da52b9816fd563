/*
 * A Runnable that wraps many unrelated deferred actions: the constructor stores a target object
 * and an integer selector, and run() switches on the selector, casts the target to the type that
 * case expects and performs one action on it. The selector and the target's type must agree, since
 * each branch casts directly and a mismatch throws ClassCastException when the runnable runs. Many
 * cases release or cancel something (executor, handler thread, surface, future, database) or act
 * on a view or activity. Case 19 builds and starts a multi-stage animation of a pill-shaped view.
 * Any selector outside 0 to 28 falls through to the last branch.
 */
package androidx.camera.camera2.internal.compat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.os.HandlerThread
import android.os.SystemClock
import android.view.Surface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.PillWidthUpdateListener
import androidx.fragment.app.strictmode.Violation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.application.zomato.R
import com.application.zomato.activities.Splash
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.npsreview.NpsReviewActivity
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingCollapseListener
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingColorListener
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingEntryListener
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingExpandListener
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingRestoreListener
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingShowListener
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingStartListener
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingUpdateListener
import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Fragment
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.tabbed.fragment.MoneyTabsFragmentV2
import com.application.zomato.utils.LanguageChangeActivity
import com.calvizo.calvizoCommonsKit.ui.snippets.deliverybg.DeliveryBackgroundView
import com.google.android.exoplayer2.drm.DefaultDrmSession
import com.library.zomato.commonskit.sharedpref.ZBasePreferencesManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.i0

/**
 * Runnable whose work is selected by [a]; [b] is the object the work is done on.
 */
class C(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Runnable {

    /**
     * The string argument is not stored; the violation becomes the target with selector 9, so
     * running this instance rethrows that violation on whatever thread runs it.
     */
    constructor(s: String?, violation: Violation?) : this(violation, 9)

    override fun run() {
        // Each branch reads only the two fields, so the same instance repeats the same action
        // every time run() is called.
        when (a) {
            0 -> e_2.a((b as D.a_2).b)
            1 -> {
                val obj = b as androidx.camera.core.C
                // Under the lock held on obj.o, q is cleared and any value in p is taken out and
                // cleared before f is called, so f never sees the same pending value twice from
                // here.
                synchronized(obj.o) {
                    obj.q = null
                    val pending = obj.p
                    if (pending != null) {
                        obj.p = null
                        obj.f(pending)
                    }
                }
            }
            2 -> (b as ExecutorService).shutdown()
            // The AtomicReference holds a completer that this branch resolves with a null result.
            3 -> ((b as AtomicReference<*>).get() as CallbackToFutureAdapter.Completer<Any?>).set(null)
            4 -> (b as HandlerThread).quitSafely()
            // cancel(true) allows the future held in e to be interrupted if it is running.
            5 -> (b as SurfaceRequest).e.cancel(true)
            6 -> (b as Surface).release()
            7 -> (b as com.google.common.util.concurrent.ListenableFuture<*>).cancel(true)
            8 -> {
                val obj = b as androidx.camera.view.t
                // The field is cleared only after b() has been called on it, so a second run finds
                // g null and does nothing.
                val listener = obj.g
                if (listener != null) {
                    (listener as androidx.camera.view.m).b()
                    obj.g = null
                }
            }
            9 -> throw (b as Violation)
            10 -> {
                val obj = b as androidx.media3.exoplayer.analytics.v
                // The event time from n() is passed both to s and into the C built from the parent
                // package, so the two carry the same value; f.d() runs only after s returns.
                val eventTime = obj.n()
                obj.s(eventTime, 1028, androidx.camera.camera2.internal.C(eventTime, 16))
                obj.f.d()
            }
            11 -> {
                // The profile installer entry point receives the context, an executor built from
                // b_2 with argument 1, the shared callback e_2.a and false.
                val executor = androidx.arch.core.executor.b_2(1)
                val callback = androidx.profileinstaller.e_2.a
                androidx.profileinstaller.e_2.b(b as Context, executor, callback, false)
            }
            12 -> {
                val autoCloser = b as androidx.room.d_2
                // The timing check, the callback and the close all happen while d is held, so
                // nothing synchronized on d can change h or g between the check and the close.
                synchronized(autoCloser.d) {
                    // Close only once the timeout has passed and nothing holds the database.
                    if (SystemClock.uptimeMillis() - autoCloser.h >= autoCloser.e && autoCloser.g == 0) {
                        val callback = autoCloser.c
                        // The callback runs before the database is closed; if it is missing the
                        // branch throws IllegalStateException and leaves i untouched.
                        callback?.run() ?: throw IllegalStateException("onAutoCloseCallback is null but it should have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568".toString())
                        val db = autoCloser.i
                        if ((db != null) && db.isOpen()) {
                            db.close()
                        }
                        // i is set to null whether or not it was open, so later code sees no
                        // database either way.
                        autoCloser.i = null
                    }
                }
            }
            13 -> androidx.work.impl.background.systemalarm.d_2.c(b as androidx.work.impl.background.systemalarm.d_2)
            14 -> (b as i0).a(null)
            15 -> {
                val splash = b as Splash
                // The preference is reset to false before logging out, so the airport
                // configuration is off for the next launch.
                ZBasePreferencesManager.putBoolean("apply_airport_configs", false)
                splash.logout("airport_logout")
                splash.finish()
            }
            // Only the parent is asked to lay out again, not the layout itself.
            16 -> (b as CoordinatorLayout).parent.requestLayout()
            17 -> (b as ResMenuCartActivity).performPendingUpdate()
            18 -> (b as NpsReviewActivity).binding.contentView.visibility = View.VISIBLE
            19 -> {
                val fragment = b as ProPlanPageV2Fragment
                fragment.isAssistedBuyingAnimated = true
                // Each early return leaves isAssistedBuyingAnimated set to true even when nothing
                // is animated, because the flag is written first.
                val ticketingComponentDataInfo = fragment.assistedBuyingSnippet ?: return
                val data2 = ticketingComponentDataInfo.data ?: return
                if (data2.shouldShow == false) return
                val view = ticketingComponentDataInfo.delTextView ?: return
                val linearLayout = ticketingComponentDataInfo.discountLayout ?: return
                val tvAmount = ticketingComponentDataInfo.amountTextView ?: return
                val initialWidth = ticketingComponentDataInfo.initialWidth
                // The delete-price text moves up by the pill's initial width, and the amount text
                // below moves up by half its height.
                val delAnim =
                    ObjectAnimator.ofFloat(view, "translationY", -initialWidth.toFloat())
                val amountTextHeight = ticketingComponentDataInfo.amountTextHeight
                val amountTranslationAnim =
                    ObjectAnimator.ofFloat(tvAmount, "translationY", -(amountTextHeight / 2).toFloat())
                val alphaDelAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
                val container = ticketingComponentDataInfo.container
                val bgAnim = ObjectAnimator.ofPropertyValuesHolder(
                    container.background, PropertyValuesHolder.ofInt("alpha", 0, 255))
                // The intro fades in the delete text and container background while both texts
                // slide up, over 500 ms with FastOutSlowIn applied to every child.
                val introSet = AnimatorSet().apply {
                    addListener(AssistedBuyingEntryListener(ticketingComponentDataInfo))
                    playTogether(delAnim, amountTranslationAnim, alphaDelAnim, bgAnim)
                    duration = 500L
                    interpolator = FastOutSlowInInterpolator()
                }
                val translateUp = ticketingComponentDataInfo.createTranslateUpAnimator()
                val alphaTvAmountAnim = ticketingComponentDataInfo.createAmountAlphaAnimator()
                val expandedWidth = ticketingComponentDataInfo.expandedWidth
                // The width goes from initialWidth to expandedWidth, and PillWidthUpdateListener
                // applies each value to the pill.
                val widthAnim = ValueAnimator.ofInt(initialWidth, expandedWidth)
                widthAnim.addUpdateListener(PillWidthUpdateListener(ticketingComponentDataInfo, 2))
                val alphaTvDiscountAnim = ObjectAnimator.ofFloat(linearLayout, "alpha", 0f, 1f)
                val expandSet = AnimatorSet().apply {
                    playTogether(translateUp, alphaTvAmountAnim, widthAnim, alphaTvDiscountAnim)
                    duration = 900L
                }
                val alphaAmountAnim2 = ObjectAnimator.ofFloat(ticketingComponentDataInfo.secondaryAmountView, "alpha", 0f, 1f)
                val alphaSuccessAnim = ObjectAnimator.ofFloat(ticketingComponentDataInfo.successView, "alpha", 0f, 1f)
                val textAlphaSet = AnimatorSet().apply {
                    playTogether(alphaAmountAnim2, alphaSuccessAnim)
                    duration = 500L
                }
                // expandSet runs 900 ms, while the text fade waits 700 ms and then runs 500 ms, so
                // this set lasts about 1200 ms in total.
                val expandWithTextSet = AnimatorSet().apply {
                    addListener(AssistedBuyingExpandListener(ticketingComponentDataInfo))
                    play(expandSet)
                    play(textAlphaSet).after(700L)
                    interpolator = AccelerateDecelerateInterpolator()
                }
                val expandedWidthFloat = expandedWidth.toFloat()
                val offsetX = ticketingComponentDataInfo.offsetX.toFloat()
                // initialWidth / 2 is integer division before the float subtraction. Example:
                // expandedWidth 300, initialWidth 101, offsetX 10 gives 150 - 50 + 10 = 110.
                val middle = expandedWidthFloat / 2 - initialWidth / 2 + offsetX
                val translateDelTextToCenter = ObjectAnimator.ofFloat(view, "translationX", middle)
                val translateAmountTextToCenter = ObjectAnimator.ofFloat(tvAmount, "translationX", middle)
                // The discount layout moves right by expandedWidth - initialWidth + offsetX, for
                // example 300 - 101 + 10 = 209, while it fades out.
                val translateLinearLayoutToEnd = ObjectAnimator.ofFloat(
                    linearLayout,
                    "translationX",
                    expandedWidthFloat - initialWidth + offsetX
                )
                val alphaLinearLayout1to0 = ObjectAnimator.ofFloat(linearLayout, "alpha", 1f, 0f)
                val reverseAnimationBgDel =
                    ObjectAnimator.ofPropertyValuesHolder(
                        container.background,
                        PropertyValuesHolder.ofInt("alpha", 255, 0)
                    )
                val reverseAnimationBgLL = ObjectAnimator.ofPropertyValuesHolder(
                    tvAmount.background,
                    PropertyValuesHolder.ofInt("alpha", 0, 255)
                )
                // The background colour animates from the expanded config's bgColor1 to the
                // collapsed one, falling back to white and red resources when a colour is absent.
                val bgBaseColor = ZColorData.Companion.create(
                    ticketingComponentDataInfo.data?.floatingPillWidget?.expandedConfig?.bgColor1,
                    defaultColorRes = R.color.sushi_white
                ).getColor(container.context)
                val bgBaseAnimationColors = ValueAnimator.ofArgb(bgBaseColor,
                    ZColorData.Companion.create(
                        ticketingComponentDataInfo.data?.floatingPillWidget?.collapsedConfig?.bgColor1,
                        defaultColorRes = R.color.sushi_red_500
                    ).getColor(container.context))
                bgBaseAnimationColors.addListener(AssistedBuyingColorListener(ticketingComponentDataInfo))
                bgBaseAnimationColors.addUpdateListener(AssistedBuyingUpdateListener(ticketingComponentDataInfo, 0))
                val iconColor = ZColorData.Companion.create(
                    ticketingComponentDataInfo.data?.floatingPillWidget?.icon?.color,
                    defaultColorRes = R.color.sushi_red_500
                ).getColor(container.context)
                // The icon colour runs the opposite way, from red by default to white by default,
                // during the same 400 ms collapse.
                val iconColorCollapse = ValueAnimator.ofArgb(iconColor,
                    ZColorData.Companion.create(
                        ticketingComponentDataInfo.data?.floatingPillWidget?.collapsedConfig?.iconColor,
                        defaultColorRes = R.color.sushi_white
                    ).getColor(container.context))
                iconColorCollapse.addUpdateListener(AnimatorUpdateDispatcher(ticketingComponentDataInfo, 1))
                // animatorSetCollapse is built once here and used by whichever branch below is
                // taken.
                val animatorSetCollapse = AnimatorSet().apply {
                    addListener(AssistedBuyingCollapseListener(ticketingComponentDataInfo))
                    playTogether(
                        translateDelTextToCenter,
                        bgBaseAnimationColors,
                        iconColorCollapse,
                        translateAmountTextToCenter,
                        reverseAnimationBgLL,
                        translateLinearLayoutToEnd,
                        alphaLinearLayout1to0,
                        reverseAnimationBgDel
                    )
                    duration = 400L
                    interpolator = AccelerateDecelerateInterpolator()
                }
                val fullExpansionWithoutCollapse = AnimatorSet()
                fullExpansionWithoutCollapse.playSequentially(introSet, expandWithTextSet)
                val collapseAfterExpansion = AnimatorSet()
                val prepareCollapseAfterExpansion = collapseAfterExpansion.play(animatorSetCollapse).after(fullExpansionWithoutCollapse)
                // With the numbers above this is 1200 + 500 = 1700 ms; with the default hold of
                // 3000 ms the collapse is given a 4700 ms delay.
                val expansionDuration: Long = expandWithTextSet.totalDuration + introSet.duration
                val holdTime: Long = ticketingComponentDataInfo.data?.animationHoldTime ?: 3000L
                // The collapse waits both for the full expansion to finish and for the delay
                // counted from the set's start, so it begins at the later of the two, here 4700
                // ms.
                prepareCollapseAfterExpansion.after(expansionDuration + holdTime)
                // A matching stored checksum means this data was animated before; when it does not
                // match, the full entry animation plays.
                val savedChecksum = BasePreferencesManager.getString("zpro_assisted_buying_checksum", "")
                if (savedChecksum == ticketingComponentDataInfo.data?.checksum) {
                    // Already shown once: jump to the expanded state and only fade it in.
                    val layoutParams = linearLayout.layoutParams
                    layoutParams.width = expandedWidth
                    linearLayout.layoutParams = layoutParams
                    val delAnim2 = ObjectAnimator.ofFloat(view, "translationY", -initialWidth.toFloat())
                    val amountTranslationAnim2 = ObjectAnimator.ofFloat(tvAmount, "translationY", -(amountTextHeight / 2).toFloat())
                    val translateUp2 = ticketingComponentDataInfo.createTranslateUpAnimator()
                    val alphaTvAmountAnim2 = ticketingComponentDataInfo.createAmountAlphaAnimator()
                    // A zero-duration set snaps the texts and amount to their expanded positions
                    // at once, so no intro or expansion motion is seen.
                    val afterAnimationSet = AnimatorSet()
                    afterAnimationSet.playTogether(delAnim2, translateUp2, alphaTvAmountAnim2, amountTranslationAnim2)
                    afterAnimationSet.duration = 0L
                    val alphaAmountAnim = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f)
                    val bgAnim2 = ObjectAnimator.ofPropertyValuesHolder(
                        container.background, PropertyValuesHolder.ofInt("alpha", 0, 255))
                    val show = AnimatorSet()
                    show.addListener(AssistedBuyingShowListener(ticketingComponentDataInfo))
                    show.playTogether(alphaAmountAnim, bgAnim2)
                    show.duration = 900L
                    show.interpolator = AccelerateDecelerateInterpolator()
                    // The 900 ms fade starts after the snap; when shouldCollapse is true, the
                    // collapse starts at the later of the fade's end and show.duration plus hold,
                    // by default 900 + 3000 = 3900 ms.
                    val animatorSetCombined = AnimatorSet()
                    animatorSetCombined.play(show).after(afterAnimationSet)
                    if (ticketingComponentDataInfo.data?.shouldCollapse == true) {
                        val reverseToCollapse = animatorSetCombined.play(animatorSetCollapse).after(show)
                        val showDuration = show.duration
                        val collapseHoldTime: Long = ticketingComponentDataInfo.data?.animationHoldTime ?: 3000L
                        reverseToCollapse.after(showDuration + collapseHoldTime)
                    }
                    // The set is stored on the snippet info before it starts, so its listeners and
                    // other holders can reach the running set.
                    ticketingComponentDataInfo.animatorSet = animatorSetCombined
                    animatorSetCombined.addListener(AssistedBuyingRestoreListener(ticketingComponentDataInfo))
                    animatorSetCombined.start()
                } else {
                    // With shouldCollapse true the sequence expands and later collapses; otherwise
                    // it stops in the expanded state.
                    ticketingComponentDataInfo.animatorSet = if (ticketingComponentDataInfo.data?.shouldCollapse == true) {
                        collapseAfterExpansion
                    } else {
                        fullExpansionWithoutCollapse
                    }
                    ticketingComponentDataInfo.animatorSet?.let {
                        it.addListener(AssistedBuyingStartListener(ticketingComponentDataInfo))
                        it.start()
                    }
                }
            }
            20 -> {
                val activity = b as QrCaptureActivity
                // When no first field is present nothing happens; otherwise focus is taken at once
                // and the keyboard is shown 150 ms later through a posted runnable.
                val inputField = ListUtils2.getItemOrNull(0, activity.inputFields) as ZTextInputField?
                if (inputField != null) {
                    inputField.requestFocus()
                    inputField.postDelayed(androidx.appcompat.app.ShowKeyboardRunnable(activity, 22), 150L)
                }
            }
            21 -> {
                val router = b as DeepLinkRouter
                // The package's launch intent is read before finishAffinity, the activities are
                // finished, the launch intent is started again, and System.exit(0) then ends the
                // current process.
                val launchIntentForPackage = router.packageManager
                    .getLaunchIntentForPackage(router.packageName)
                router.finishAffinity()
                router.startActivity(launchIntentForPackage)
                System.exit(0)
            }
            22 -> {
                val fragment = b as MoneyTabsFragmentV2
                val view = fragment.lottieView
                // The animation data is applied only when the fragment currently has a lottie
                // view.
                if (view != null) {
                    ViewUtils2.setupLottie(view, fragment.lottieAnimationData)
                }
            }
            // Only the activity that findActivity returns is finished; a null result does nothing.
            23 -> ViewUtils2.findActivity(b as LanguageChangeActivity)?.finish()
            24 -> {
                val snippet = b as DeliveryBackgroundView
                // Both height and width take half the root layout's current height, so the phone
                // animation is square; for a root 800 px tall it becomes 400 by 400.
                val lottiePhoneLayoutParams = snippet.binding.lottiePhone.layoutParams
                if (lottiePhoneLayoutParams != null) {
                    val binding = snippet.binding
                    lottiePhoneLayoutParams.height = binding.rootLayout.height / 2
                    lottiePhoneLayoutParams.width = binding.rootLayout.height / 2
                }
            }
            25 -> (b as ZLottieAnimationView).playLottie()
            26 -> {
                val obj = b as com.facebook.appevents.codeless.c_2
                // obj.b() runs only when a_2.b returns false for this class; any Throwable it
                // throws is passed with the class to a_2.a instead of leaving run().
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c_2::class.java)) {
                    try {
                        obj.b()
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.c_2::class.java, throwable)
                    }
                }
            }
            27 -> (b as DefaultDrmSession).f(null)
            28 -> {
                // The outer instance is reached through this$0, and a() is called on it only while
                // its g field is non-null.
                val scheduler = (b as com.google.android.exoplayer2.scheduler.a_2.c_2).`this$0`
                if (scheduler.g != null) {
                    scheduler.a()
                }
            }
            else -> {
                // Also reached by negative selectors; n is called on q with this object only when
                // its M flag is false.
                val mediaPeriod = b as com.google.android.exoplayer2.source.y
                if (!mediaPeriod.M) {
                    mediaPeriod.q.n(mediaPeriod)
                }
            }
        }
    }
}
