/*
 * Runs one deferred task per instance, chosen by taskType in run. Each branch casts target,
 * firstArg and secondArg to the types that branch expects and then does one small job: removing a
 * saved-cart aerobar, flushing a push receiver, updating a player queue, forwarding a Firestore
 * event or a Retrofit result, dismissing a dialog after a click, refreshing a list item,
 * re-padding an address field, or starting animations. The instance keeps no mutable state of its
 * own, so every call to run repeats the same work on the same objects. Any taskType outside 0 to
 * 10 falls to the final branch, which reports a failure to a Retrofit callback.
 */
package com.application.zomato.app.orderkit

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AppCompatDialog as E
import androidx.appcompat.app.AlertDialog as g_2
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.R
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.m
import com.clevertap.android.sdk.pushnotification.f_2
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.google.android.exoplayer2.H
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.b_2
import com.google.android.exoplayer2.source.s
import com.google.android.material.textfield.TextInputEditText
import com.google.common.collect.ImmutableList
import com.google.firebase.firestore.FirebaseFirestoreException
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.views.ViewAnimatorUpdateListener
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.CallbackWrapper
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.library.locations.address.v2.rv.AddressSelectionHolder
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.snippets.timelineprogressstepper.ZTimelineProgressStepperView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.StatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.IOException

/**
 * The meaning and type of target, firstArg and secondArg depend entirely on taskType. A value of
 * the wrong type throws ClassCastException when run executes, not when the instance is built.
 * Casts written with a trailing "?" accept null; the others throw on null as well.
 */
class DispatchRunnable(
    val target: Any?,
    val taskType: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val provider: SavedCartAerobarProviderImpl = target as SavedCartAerobarProviderImpl
                val tempData = firstArg as AeroBarData
                // The aerobar is removed and the stored saved-cart data cleared before the
                // provider is notified, so the provider's handler already sees the cart gone. The
                // identifier passed to it may be null.
                provider.getAeroBarManager().removeAeroBar(tempData)
                PreferencesManager.clearSavedCartData()
                provider.onSavedCartRemoved(secondArg as SavedCartIdentifier?)
                return
            }
            1 -> {
                val context: Context? = firstArg as Context?
                val extras: Bundle? = secondArg as Bundle?
                val receiver: CTFirebaseMessagingReceiver =
                    target as CTFirebaseMessagingReceiver
                try {
                    val cleverTapInstance =
                        CleverTapAPI.f(context, f_2.a(extras))
                    if (cleverTapInstance != null) {
                        m.b(
                            context,
                            cleverTapInstance,
                            "CTRM#flushQueueSync",
                            "PI_R"
                        )
                    }
                } catch (tr: Exception) {
                    // Any exception during lookup or flush is printed and swallowed, so the
                    // receiver's completion message below is sent on success and failure alike.
                    tr.printStackTrace()
                    // Values are read but not used
                    CleverTapAPI.c
                    CleverTapAPI.LogLevel.DEBUG.intValue()
                } finally {
                    // This runs in finally, so it is reached exactly once per run, whether or not
                    // the instance existed or the flush threw.
                    receiver.b("flush from receiver is done!")
                }
                return
            }
            2 -> {
                val exoPlayer: H = target as H
                // The builder is built here, at run time, so entries added before run executes are
                // included in the list.
                val list: List<s.a_2> = (firstArg as ImmutableList.Builder<s.a_2>).build()
                val analyticsCollector: b_2 = exoPlayer.c
                val player: Player = analyticsCollector.g
                val queueTracker: b_2.a_2 = analyticsCollector.d
                queueTracker.b = ImmutableList.copyOf(list)
                // With an empty list, b becomes empty while e and f keep their previous values.
                // With a non-empty list, e takes the first entry and f takes secondArg. For
                // example, entries [x, y] with secondArg z set e to x and f to z.
                if (!list.isEmpty()) {
                    queueTracker.e = list[0]
                    queueTracker.f = secondArg as s.a_2
                }
                // d is computed only when it is still null, so an existing value is kept even
                // after the list changes above.
                if (queueTracker.d == null) {
                    queueTracker.d = b_2.a_2.b(player, queueTracker.b, queueTracker.e, queueTracker.a)
                }
                queueTracker.d(player.currentTimeline)
                return
            }
            3 -> {
                val eventListener: com.google.firebase.firestore.core.c_2<Any?> =
                    target as com.google.firebase.firestore.core.c_2<Any?>
                val value: Any? = firstArg
                val error: FirebaseFirestoreException? = secondArg as FirebaseFirestoreException?
                if (!eventListener.c) {
                    eventListener.b.a(value, error)
                }
                return
            }
            4 -> {
                val dialog: E = secondArg as g_2
                val listener: View.OnClickListener? = target as View.OnClickListener?
                listener?.onClick(firstArg as View?)
                dialog.dismiss()
                return
            }
            5 -> {
                // The response is forwarded to the wrapped callback on this thread, after the
                // cancellation check below.
                val wrapper: CallbackWrapper<Any?> = (target as CallbackWrapper<Any?>)
                val call: Call<Any?> = (firstArg as Call<Any?>)
                val response: Response<Any?> = secondArg as Response<Any?>
                // Case 5: when the call is cancelled, the response is discarded and onFailure gets
                // IOException("Cancelled"). Otherwise onResponse receives it.
                if (call.isCanceled()) {
                    wrapper.callback.onFailure(call, IOException("Cancelled"))
                } else {
                    wrapper.callback.onResponse(call, response)
                }
                return
            }
            6 -> {
                val sheet: CrystalBottomSheetFragmentV2 = target as CrystalBottomSheetFragmentV2
                val item: UniversalRvData = secondArg as UniversalRvData
                val adapter = sheet.helperAdapter
                // If the sheet has no helper adapter, nothing is updated. The position comes from
                // firstArg and may be null.
                adapter?.updateItem(firstArg as Int?, item)
                return
            }
            7 -> {
                val recyclerView: RecyclerView = (target as RecyclerView)
                val universalAdapter: RecyclerView.Adapter<*> = (firstArg as UniversalAdapter)
                val holder: RecyclerView.ViewHolder = (secondArg as RecyclerView.ViewHolder)
                // Case 7: skipped when the list is not attached or has no children. The
                // StatePayload(false) payload lets the adapter rebind the item partially rather
                // than in full.
                if (recyclerView.isAttachedToWindow && recyclerView.childCount != 0) {
                    universalAdapter.notifyItemChanged(
                        holder.getBindingAdapterPosition(),
                        StatePayload(false))
                }
                return
            }
            8 -> {
                val editText: View = target as TextInputEditText
                val uiData = secondArg as AddressSelectionHolder
                // Start, top and bottom padding are kept as they are. Only the end padding is
                // recomputed.
                val paddingStart = editText.paddingStart
                val paddingTop = editText.paddingTop
                val rightButton: View? = uiData.locationTextFieldView.rightButton
                // End padding leaves room for the right button when it is present
                val paddingEnd = if (rightButton != null) {
                    // For example, a 48 px button with base and extra spacings of 16 px and 24 px
                    // gives an end padding of 88 px. measuredWidth is 0 until the button has been
                    // measured, so before layout only the two spacings count.
                    rightButton.measuredWidth +
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) +
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                } else {
                    editText.paddingEnd
                }
                editText.setPadding(paddingStart, paddingTop, paddingEnd, editText.paddingBottom)
                // The optional label gets the same end-padding rule, based on the same right
                // button. A null label skips this block and takes the else branch of the margin
                // choice below.
                val tempData: View? = firstArg as ZTextView?
                val locationTextFieldView = uiData.locationTextFieldView
                if (tempData != null) {
                    val labelPaddingStart = tempData.paddingStart
                    val labelPaddingTop = tempData.paddingTop
                    val labelRightButton: View? = locationTextFieldView.rightButton
                    val labelPaddingEnd = if (labelRightButton != null) {
                        labelRightButton.measuredWidth +
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) +
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                    } else {
                        tempData.paddingEnd
                    }
                    tempData.setPadding(labelPaddingStart, labelPaddingTop, labelPaddingEnd, tempData.paddingBottom)
                }
                // The right button keeps an end margin of sushi_spacing_extra in both cases. Only
                // its top margin changes: sushi_spacing_femto while the label is visible, size_6
                // when the label is hidden, gone or absent.
                if (tempData != null && tempData.visibility == View.VISIBLE) {
                    ViewUtils2.setMargins(
                        locationTextFieldView.rightButton,
                        0, ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                        0)
                } else {
                    ViewUtils2.setMargins(
                        locationTextFieldView.rightButton,
                        0,
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                        0)
                }
            }
            9 -> {
                val stepperView: ZTimelineProgressStepperView =
                    target as ZTimelineProgressStepperView
                val bar: View = firstArg as View
                val animatorData: ZTimelineProgressStepperData =
                    secondArg as ZTimelineProgressStepperData

                // When the data leaves these unset, the animation lasts 1000 ms and starts at
                // once.
                val duration: Long = animatorData.animationDuration ?: 1000L
                val delay: Long = animatorData.animationDelay ?: 0L
                // The target value is the bar's width when run executes. If the bar has not been
                // laid out yet, its width is 0 and the animation goes from 0 to 0.
                val animator = ValueAnimator.ofFloat(0f, bar.getWidth().toFloat())
                animator.setDuration(duration)
                animator.setStartDelay(delay)
                animator.addUpdateListener(ViewAnimatorUpdateListener(bar, 3))
                // With DecelerateInterpolator the value changes quickly at first and slows toward
                // the end of the duration.
                animator.setInterpolator(DecelerateInterpolator());
                animator.start()
                return
            }
            10 -> {
                val snippet: ZV2ImageTextSnippetType44 =
                    target as ZV2ImageTextSnippetType44
                val objectAnimator1: ObjectAnimator =
                    firstArg as ObjectAnimator
                val objectAnimator2: ObjectAnimator =
                    secondArg as ObjectAnimator

                val rowLayout: View? = snippet.animatedView
                // Both animators start together, and only when the snippet's animated view exists
                // and is attached. Otherwise neither starts.
                if (rowLayout != null && rowLayout.isAttachedToWindow()) {
                    objectAnimator1.start()
                    objectAnimator2.start()
                }
                return
            }
            else -> {
                // Every taskType other than 0 to 10, negative values included, ends up here. The
                // target's this$0 is passed as the call and secondArg as the throwable, which may
                // be null.
                val call = (target as retrofit2.`e_2$b_2$a`).`this$0`
                (firstArg as Callback<Any?>).onFailure(
                    call,
                    secondArg as Throwable?
                )
                return
            }
        }
    }
}
