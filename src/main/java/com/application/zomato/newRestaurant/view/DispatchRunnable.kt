/*
 * Runs one of many deferred UI and SDK tasks, chosen by the integer kind, by casting the three
 * captured values to the types that branch expects. The caller must put values of exactly those
 * types in the right slots for the kind. A mismatch throws ClassCastException only when run
 * executes, not at construction. Most UI branches first check that the host fragment is added, its
 * activity is neither finishing nor destroyed, and the RecyclerView is not computing layout. Only
 * then do they notify adapter items with payloads, so a post that lands after teardown or
 * mid-layout does nothing. Any kind outside 0 to 17 falls through to the radio-button branch at
 * the end.
 */
package com.application.zomato.newRestaurant.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.R
import com.application.zomato.data.UpdateProfileActionData
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.user.profile.views.profile2fa.view.Otp2FAInitModel
import com.application.zomato.user.profile.views.profile2fa.view.Profile2FAActivity
import com.appsflyer.internal.AFd1bSDK
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.library.zomato.jumbo2.tables.PinningMechanism
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetView
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipV2Config
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.certificatePinning.PinningHelper
import com.zomato.commons.network.interceptors.PinningInterceptor
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.ItemStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.formfieldtype2.ToggleFormFieldType2ErrorState
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3Type31SnippetView
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.rv.viewrenderer.ToggleFormFieldType2VR

import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

import okhttp3.Request

import org.json.JSONObject

/**
 * Runs one of several deferred tasks, picked by [kind], on the three captured values.
 */
class DispatchRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Runnable {

    /**
     * Fixes kind to 4, with the context first, the preferences file name
     * "com.facebook.sdk.attributionTracking" second and the application id third, so run keeps its
     * install-ping timestamp in that preferences file.
     */
    constructor(context: Context, applicationId: String) : this(context, 4, "com.facebook.sdk.attributionTracking", applicationId)

    /**
     * Each branch works only on the cast values and returns nothing; only kinds 4, 5 and 9 catch
     * exceptions, so a failure in any other branch propagates to whoever runs this.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity = first as ResMenuCartActivity
                val nudgeInfoData = second as NudgeInfoData
                val anchorView = third as View
                // aliveActivity is null once the activity is finishing or destroyed, so a tooltip
                // posted late after the screen closes is skipped; canShowNudgeTooltip must also
                // agree.
                val aliveActivity: ResMenuCartActivity? = if (!activity.isFinishing && !activity.isDestroyed) activity else null
                if (aliveActivity != null && activity.canShowNudgeTooltip()) {
                    val value: NitroTooltipHelper = activity.nitroTooltipHelper
                    // The nudge title is wrapped with ZTextData type 11 before it goes into the
                    // tooltip config.
                    val titleData = ZTextData.Companion.create(11, nudgeInfoData.titleData)
                    val primaryButtonData: ButtonData? = nudgeInfoData.primaryButtonData
                    val secondaryButtonData: ButtonData? = nudgeInfoData.secondaryButtonData
                    // Both click handlers capture the activity and the same nudge data, so the
                    // button callbacks see the data that was shown.
                    val primaryClick = ResMenuCartActivity.NudgePrimaryButtonClick(activity, nudgeInfoData)
                    val secondaryClick = ResMenuCartActivity.NudgeSecondaryButtonClick(activity, nudgeInfoData)
                    val cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_12)
                    // The stored offset is negated, so a tooltipYOffset of 24 becomes a yOffset of
                    // -24f.
                    val yOffset = -activity.tooltipYOffset.toFloat()
                    // The tooltip is shown over an overlay with an arrow, at 80% width, using the
                    // dimen_12 corner radius and NitroTooltipAnimStyle.
                    value.showTooltip(
                        aliveActivity,
                        NitroTooltipV2Config(
                            anchorView,
                            titleData,
                            primaryButtonData,
                            secondaryButtonData,
                            primaryClick,
                            secondaryClick,
                            showOverlay = true,
                            yOffset = yOffset,
                            widthPercentage = 0.8f,
                            cornerRadius = cornerRadius,
                            showArrow = true,
                            gravity = 80,
                            animationStyle = R.style.NitroTooltipAnimStyle
                        )
                    )
                }
            }
            1 -> {
                // The first value must be a TabsFragment, though only its BaseLocationFragment
                // side is used here.
                val fragment: BaseLocationFragment = first as TabsFragment
                @Suppress("UNCHECKED_CAST")
                val onOverlayAnimationCompleted = third as () -> Unit
                val locationSnippet: LocationSnippet? = fragment.locationSnippet
                // When there is no location snippet, nothing is animated and the completion
                // callback is never invoked.
                if (locationSnippet != null) {
                    // The action data may be null, in which case a null image is passed to the
                    // overlay animation.
                    val updateProfileActionData = second as UpdateProfileActionData?
                    locationSnippet.animateImageOverlay(updateProfileActionData?.image, onOverlayAnimationCompleted)
                }
            }
            2 -> {
                val dialog = first as androidx.appcompat.app.AlertDialog
                val activityProfile2FAActivity: Activity = third as Profile2FAActivity
                // The dialog is dismissed before the activity finishes.
                dialog.dismiss()
                val intent = Intent()
                // The model travels back under the "otp_2fa_init_model" extra and may be null.
                intent.putExtra("otp_2fa_init_model", second as Otp2FAInitModel?)
                // Result code -1 is set with the intent before finish, so the result is attached
                // when the activity closes.
                activityProfile2FAActivity.setResult(-1, intent)
                activityProfile2FAActivity.finish()
            }
            3 -> {
                // Forwards the three values unchanged to the static AFd1bSDK.d.
                AFd1bSDK.d(first as AFd1bSDK, second as Throwable, third as String)
            }
            4 -> {
                val context = first as Context
                val str = second as String
                val str2 = third as String
                // The whole ping is skipped when the crashshield check on this class returns true.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        val sharedPreferences = context.getSharedPreferences(str, 0)
                        // The key is per application id; for example, id "123" gives
                        // "pingForOnDevice123".
                        val key = "pingForOnDevice$str2"
                        // A stored value of 0, the default for a missing key, means no ping yet;
                        // any stored timestamp skips the send, so each key pings at most once
                        // while the preferences survive.
                        if (sharedPreferences.getLong(key, 0L) == 0L) {
                            if (!com.facebook.internal.instrument.crashshield.a_2.b(RemoteServiceWrapper::class.java)) {
                                try {
                                    // Sends a MOBILE_APP_INSTALL event for the application id with
                                    // an empty list.
                                    RemoteServiceWrapper.a.b(RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL, str2, emptyList())
                                } catch (th: Throwable) {
                                    // A failure while sending is handed to the crashshield handler
                                    // and not rethrown, so execution goes on to record the
                                    // timestamp.
                                    com.facebook.internal.instrument.crashshield.a_2.a(RemoteServiceWrapper::class.java, th)
                                }
                            }
                            // The timestamp is written even when the send above threw, so a failed
                            // ping is not retried on a later run.
                            val edit = sharedPreferences.edit()
                            edit.putLong(key, System.currentTimeMillis())
                            edit.apply()
                        }
                    } catch (th: Throwable) {
                        // Any throwable from reading or writing preferences goes to the
                        // crashshield handler instead of propagating to the thread.
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.ondeviceprocessing.a_2::class.java, th)
                    }
                }
            }
            5 -> {
                val nativeAppLoginMethodHandler = first as NativeAppLoginMethodHandler
                val request = second as LoginClient.Request
                val extras = third as Bundle
                // Calls i and then o with the same request and extras; if either throws, o may not
                // run and the error goes to n.
                try {
                    nativeAppLoginMethodHandler.i(request, extras)
                    nativeAppLoginMethodHandler.o(request, extras)
                } catch (e: FacebookServiceException) {
                    val requestError: FacebookRequestError = e.requestError
                    // Passes the error's d, the results of a() and the string form of b, next to
                    // the request.
                    nativeAppLoginMethodHandler.n(request, requestError.d, requestError.a(), requestError.b.toString())
                } catch (e: FacebookException) {
                    // Only the exception message is available here, so the other two arguments are
                    // null.
                    nativeAppLoginMethodHandler.n(request, null, e.message, null)
                }
            }
            6 -> {
                val executor = first as com.google.firebase.concurrent.h_2
                val future = third as com.google.firebase.concurrent.i_2.b_2
                val runnable = second as Runnable
                // Wraps the runnable and future in a w built with 27 and submits it to the
                // executor's a.
                executor.a.execute(androidx.camera.camera2.internal.compat.w(27, runnable, future))
            }
            7 -> {
                // Forwards the three values unchanged to the static GaugeManager.a.
                GaugeManager.a(first as GaugeManager, second as String, third as ApplicationProcessState)
            }
            8 -> {
                val transportManager = first as com.google.firebase.perf.transport.e_2
                // Creates a builder with g_2.Q() and calls y on it. It stores the second value
                // into the builder's b through g_2.L, then hands the builder and the process state
                // to d.
                val builder = com.google.firebase.perf.v1.g_2.Q()
                builder.y()
                com.google.firebase.perf.v1.g_2.L(builder.b, second as com.google.firebase.perf.v1.f_2)
                transportManager.d(builder, third as ApplicationProcessState)
            }
            9 -> {
                val map = first as Map<*, *>
                val str = second as String
                val str2 = third as String
                try {
                    val jSONObject = JSONObject()
                    // Each key is cast to String, so one non-string key throws and the whole event
                    // is dropped. Values go through toString, so a null value is sent as "null".
                    for (entry in map.entries) {
                        JumboHelper.putValue(entry.key as String, entry.value.toString(), jSONObject)
                    }
                    // The two strings are passed to trackEvent in their captured order with the
                    // filled JSON object.
                    Jumbo.trackEvent(str, str2, jSONObject)
                } catch (th: Throwable) {
                    // Any throwable, including a bad key cast, is logged and no event is sent.
                    Jumbo.logException(th)
                }
            }
            10 -> {
                val recyclerView = first as RecyclerView
                val adapter: RecyclerView.Adapter<*> = second as UniversalAdapter
                val holder = third as RecyclerView.ViewHolder
                // Skips when the list is detached or has no children; otherwise marks the holder's
                // current binding position with an ItemStatePayload of false.
                if (recyclerView.isAttachedToWindow && recyclerView.childCount != 0) {
                    adapter.notifyItemChanged(holder.bindingAdapterPosition, ItemStatePayload(false))
                }
            }
            11 -> {
                val sheet = first as GenericFormBottomSheet
                // The sheet counts only while added; its activity must also be alive and the list
                // not in layout, because notifying during layout is not allowed.
                val fragment: Fragment? = if (sheet.isAdded) sheet else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null &&
                        (if (!activity.isFinishing && !activity.isDestroyed) activity else null) != null &&
                        !sheet.getRecyclerView().isComputingLayout()
                    ) {
                        val adapter: RecyclerView.Adapter<*>? = sheet.adapter
                        if (adapter != null) {
                            // The second value is the adapter position; a null error state still
                            // sends an ErrorState payload with both fields null.
                            val position = second as Int
                            val toggleFormFieldType2ErrorState = third as ToggleFormFieldType2ErrorState?
                            val errorText = toggleFormFieldType2ErrorState?.errorText
                            val inputFieldId = toggleFormFieldType2ErrorState?.inputFieldId
                            adapter.notifyItemChanged(position, ToggleFormFieldType2VR.Payload.ErrorState(errorText, inputFieldId))
                        }
                    }
                }
            }
            12 -> {
                val sheet = first as GenericFormBottomSheet
                val selectedPosition = second as Ref.IntRef
                val deSelectedPosition = third as Ref.IntRef
                // Unlike kinds 11 and 13, this branch checks only that layout is not in progress,
                // not whether the sheet is added.
                if (!sheet.getRecyclerView().isComputingLayout()) {
                    val adapter: HelperAdapter? = sheet.adapter
                    if (adapter != null) {
                        val items = adapter.items
                        if (items != null) {
                            // Position of the first horizontal list, or -1 when there is none.
                            var horizontalIndex = -1
                            var i2 = 0
                            for (item: UniversalRvData in items) {
                                if (item is HorizontalRvData) {
                                    horizontalIndex = i2
                                    break
                                }
                                i2++
                            }
                            val adapter3: RecyclerView.Adapter<*>? = sheet.adapter
                            // Three payloads go to the horizontal list row in this order: scroll
                            // to the selected item, mark it selected, then clear the previous one.
                            // For example, selected 3 and deselected 1 scroll to 3, select 3 and
                            // deselect 1.
                            adapter3?.notifyItemChanged(horizontalIndex, HorizontalListVR.HorizontalVRPayload.ScrollToPosition(selectedPosition.element, true))
                            val adapter4: RecyclerView.Adapter<*>? = sheet.adapter
                            adapter4?.notifyItemChanged(horizontalIndex, HorizontalListVR.HorizontalVRPayload.HorizontalItemPayload(selectedPosition.element, SelectSnippetPayload(true)))
                            val adapter5: RecyclerView.Adapter<*>? = sheet.adapter
                            adapter5?.notifyItemChanged(horizontalIndex, HorizontalListVR.HorizontalVRPayload.HorizontalItemPayload(deSelectedPosition.element, SelectSnippetPayload(false)))
                        }
                    }
                }
            }
            13 -> {
                val sheet = first as GenericFormBottomSheet
                // Same guards as kind 11: the sheet is added, its activity is alive and no layout
                // is in progress.
                val fragment: Fragment? = if (sheet.isAdded) sheet else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null &&
                        (if (!activity.isFinishing && !activity.isDestroyed) activity else null) != null &&
                        !sheet.getRecyclerView().isComputingLayout()
                    ) {
                        val helperAdapter: RecyclerView.Adapter<*>? = sheet.adapter
                        // The second value is the item position and the third is the payload,
                        // which may be null.
                        helperAdapter?.notifyItemChanged(second as Int, third as UpdateSnippetActionData?)
                    }
                }
            }
            14 -> {
                val snippetView = first as GameSnippetView
                val asset = second as AssetPosition
                val viewNormalLock = third as Ref.ObjectRef<*>
                val interaction = snippetView.interaction
                // The ObjectRef element must be a View holding normalLockImage; that child is
                // passed with the asset's click action.
                interaction?.handleClickAction(asset.clickAction, (viewNormalLock.element as View).findViewById<View>(R.id.normalLockImage))
                val touchView = snippetView.touchView
                // The touch listener is cleared after the click is handled, so later touches on
                // that view reach no listener set here.
                touchView?.setOnTouchListener(null)
            }
            15 -> {
                val fragment = first as GenericCartFragment
                val selectPosition = second as Ref.IntRef
                val deSelectPosition = third as Ref.IntRef
                // Same added and alive-activity guards as the sheet branches, plus a non-null
                // binding and list not in layout.
                val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    if (activity != null &&
                        (if (!activity.isFinishing && !activity.isDestroyed) activity else null) != null
                    ) {
                        val binding = fragment.binding
                        if (binding != null) {
                            val recyclerView = binding.recyclerView
                            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                                val adapter: RecyclerView.Adapter<*>? = fragment.adapter
                                // Selects first and then deselects; for example, select 2 and
                                // deselect 0 notify position 2 with true and position 0 with
                                // false.
                                adapter?.notifyItemChanged(selectPosition.element, SelectSnippetPayload(true))
                                val adapter1: RecyclerView.Adapter<*>? = fragment.adapter
                                adapter1?.notifyItemChanged(deSelectPosition.element, SelectSnippetPayload(false))
                            }
                        }
                    }
                }
            }
            16 -> {
                val interceptor = first as PinningInterceptor
                val countDownLatch = second as CountDownLatch
                val request = third as Request
                // Passes the interceptor's client, the latch and the request's host to checkPins,
                // tagged as OKHTTP_ENGINE_WITH_PINNING and NORMAL_FLOW.
                PinningHelper.checkPins(
                    interceptor.client,
                    countDownLatch,
                    request.url.host,
                    NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING,
                    PinningMechanism.NORMAL_FLOW
                )
            }
            17 -> {
                val snippetView: View = second as V3Type31SnippetView
                val imageView = third as ZRoundedImageView
                val data = first as ImageData
                val height = data.height
                // An explicit height in dp wins. Otherwise height is the measured width divided by
                // the aspect ratio, which defaults to 1; for example, width 1080 with ratio 2.0
                // gives 540. toInt truncates any fraction.
                val imageHeight: Int = if (height != null) {
                    ViewUtils2.dpToPx(height)
                } else {
                    val width = snippetView.measuredWidth.toFloat()
                    val aspectRatio = data.aspectRatio
                    (width / (aspectRatio ?: 1.0f)).toInt()
                }
                // The existing layout params are changed in place, not reassigned, and the width
                // is set to the snippet's measured width.
                val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                layoutParams.height = imageHeight
                layoutParams.width = snippetView.measuredWidth
                // The image data is applied after the view is sized.
                ViewUtils2.setImageData(imageView, data, null)
            }
            else -> {
                // Handles every kind not matched above.
                val snippet = first as ZRadioButtonSnippetType7
                val selectedPosition = second as Ref.IntRef
                val deSelectedPosition = third as Ref.IntRef
                val currentRecyclerView = snippet.recyclerView
                // Runs when there is no list or the list is not in layout.
                if (currentRecyclerView == null || !currentRecyclerView.isComputingLayout()) {
                    val recyclerView = snippet.recyclerView
                    val layoutManager = recyclerView?.layoutManager
                    // Scrolls only when the layout manager is a SpanLayoutConfigGridLayoutManager;
                    // any other manager skips the scroll, but both notifications are still sent.
                    val manager: LinearLayoutManager? = if (layoutManager is SpanLayoutConfigGridLayoutManager) layoutManager else null
                    manager?.smoothScrollToPosition(recyclerView, null, selectedPosition.element)
                    val adapter: RecyclerView.Adapter<*>? = snippet.adapter
                    adapter?.notifyItemChanged(selectedPosition.element, SelectSnippetPayload(true))
                    val adapter1: RecyclerView.Adapter<*>? = snippet.adapter
                    adapter1?.notifyItemChanged(deSelectedPosition.element, SelectSnippetPayload(false))
                }
            }
        }
    }
}
