/*
 * Runs one of many unrelated jobs as a posted Runnable: Firestore credential and reachability
 * handling, channel and gauge work, remote-config forwarding, and a range of screen, bottom-sheet,
 * list and animation updates. The integer `a` picks the branch in `run`, and `b` and `c` are cast
 * to whatever that branch expects, so a task built with the wrong argument types fails with a cast
 * error only when it runs, not when it is built. Codes 0 to 28 each have their own branch, and any
 * other code falls through to the blocker handling at the end. Because the work runs later,
 * several branches first check that their fragment is still added or their activity is still
 * alive. Branch 14 builds a code-15 task and posts it, which chains a padding change to a later
 * scroll.
 */
package com.google.firebase.concurrent

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.widget.TextView
import androidx.activity.l_2
import androidx.camera.core.ImageCapture
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.remote.ConnectivityMonitor
import com.google.firebase.firestore.remote.n
import com.google.firebase.firestore.remote.p
import com.google.firebase.firestore.remote.w
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.Logger
import com.google.firebase.perf.util.Timer
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.home.BounceBackHelper
import com.library.zomato.ordering.menucart.rv.data.cart.MakeOrderCancelDialogV2
import com.library.zomato.ordering.menucart.rv.viewholders.cart.SwitchClickListener
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.menucart.views.AnimatorCallbackListener
import com.library.zomato.ordering.menucart.views.FloatValueUpdateListener
import com.library.zomato.ordering.menucart.views.IntValueUpdateListener
import com.library.zomato.ordering.menucart.views.MenuCombosFragment
import com.library.zomato.ordering.menucart.views.MenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheetV2
import com.library.zomato.ordering.orderForSomeOne.view.OrderForSomeOneFragment
import com.library.zomato.ordering.orderForSomeOne.view.SheetCallback
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.data.SearchBlankStateAPIResponse
import com.library.zomato.ordering.views.InputTextBottomSheet
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.pelnenix.pineperks.screens.components.CardExpiryDateTextView
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.CrystalOffersData
import com.zomato.crystal.data.ItemCookingInstructionData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData as IdProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipDataProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.data.action.BlockerType
import com.zomato.ui.lib.data.interfaces.AdapterUpdateListener
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.UpdateItemQuantityPayload
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.CancelDialogListener
import com.zomato.ui.lib.utils.ImageScaleMapper
import io.grpc.ManagedChannel
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlin.jvm.internal.Ref.BooleanRef

// Posted task: [a] selects the work, [b] and [c] are its arguments.
class c_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    /**
     * Builds a code-26 task, so `run` treats the activity as the Context to check and the helper
     * as the owner of the tooltip to show.
     */
    constructor(activity: ResMenuCartActivity, tooltipData: TooltipDataProvider, helper: NitroTooltipHelper) : this(26, activity, helper)

    /**
     * Returns after a single branch. Branches 7 and 26 can also return early, and when they do
     * nothing else in the task runs.
     */
    override fun run() {
        when (a) {
            0 -> {
                // Branch 0 wraps another Runnable so that any Exception it throws is handed to
                // `this$0.k` of the `c` object instead of propagating. Throwables that are not
                // Exceptions still escape.
                val command = b as Runnable

                try {
                    command.run()
                } catch (e: Exception) {
                    (c as `i_2$a`).`this$0`.k(e)
                }
            }

            1 -> {
                val client = b as com.google.firebase.firestore.core.i_2
                // The condition given to `Assert.b` is that `client.f` is already set, and every
                // step below reads from it.
                Assert.b(client.f != null, "SyncEngine not yet initialized")
                val user = c as com.google.firebase.firestore.auth.c_2
                Logger.a("FirestoreClient", "Credential changed. Current user: %s", user.a)
                val syncEngine = client.f
                // `changed` is worked out before the new user is stored. Storing the same user
                // again skips the whole cancel-and-reload block, but it still reaches the stream
                // restart further down.
                val changed = !syncEngine.m_3.equals(user)
                syncEngine.m_3 = user
                if (changed) {
                    // Pending-write waiters belong to the previous user.
                    val pendingWrites = syncEngine.k
                    // Every TaskCompletionSource in every list of the map is failed with
                    // CANCELLED. The map is cleared only after that, so no waiter is dropped
                    // without a result.
                    val entries = pendingWrites.entries.iterator()
                    while (entries.hasNext()) {
                        for (source in entries.next().value as List<TaskCompletionSource<*>>) {
                            source.setException(
                                FirebaseFirestoreException(
                                    "'waitForPendingWrites' task is cancelled due to User change.",
                                    FirebaseFirestoreException.Code.CANCELLED
                                )
                            )
                        }
                    }
                    pendingWrites.clear()
                    val localStore = syncEngine.a_5
                    // The batch list is read once before `localStore.c(user)` and again after the
                    // two `persistence.j` steps, so keys from the old user's batches and the new
                    // user's batches are both collected.
                    val oldBatches = localStore.c.j()
                    localStore.c(user)
                    val persistence = localStore.a
                    // The two start steps run in this order, and both run before `newBatches` is
                    // read.
                    persistence.j(
                        "Start IndexManager",
                        l_2(
                            localStore,
                            12
                        )
                    )
                    persistence.j(
                        "Start MutationQueue",
                        androidx.media3.exoplayer.source.SwitchDispatchRunnable(
                            localStore,
                            9
                        )
                    )
                    val newBatches = localStore.c.j()
                    // The key set starts from `h_2.c`, and each mutation's `a` is added through
                    // `b`, which returns the set that the next step builds on.
                    var changedKeys = com.google.firebase.firestore.model.h_2.c
                    // Every batch from both lists is walked, so a key that appears in both lists
                    // is passed to `b` twice.
                    for (batches in Arrays.asList(oldBatches, newBatches)) {
                        for (batch in batches) {
                            for (mutation in batch.d) {
                                changedKeys = changedKeys.b(mutation.a)
                            }
                        }
                    }
                    // The combined key set is given to `localStore.f.b`, and its result goes to
                    // `syncEngine.h` with a null second argument.
                    syncEngine.h(localStore.f.b(changedKeys), null)
                }
                // The restart check sits outside the `changed` block. Whenever `remoteStore.f`
                // holds, the streams restart even if the user did not change.
                val remoteStore = syncEngine.b
                if (remoteStore.f) {
                    Logger.a("RemoteStore", "Restarting streams for new credential.")
                    remoteStore.d()
                }
            }

            2 -> {
                val channelProvider = b as p
                val managedChannel = c as ManagedChannel
                // `l()` is called on the managed channel first, and only then is
                // `channelProvider.a` replaced.
                managedChannel.l()
                // `Tasks.call` runs `n(channelProvider, 0)` on the executor `util.c_2.c` and
                // stores the returned Task in `channelProvider.a`.
                channelProvider.a = com.google.android.gms.tasks.Tasks.call(
                    com.google.firebase.firestore.util.c_2.c,
                    n(channelProvider, 0)
                )
            }

            3 -> {
                val remoteStore = b as w
                val status = c as ConnectivityMonitor.NetworkStatus
                // A status is either REACHABLE or not. The UNREACHABLE case is checked separately
                // below.
                val reachable = status.equals(ConnectivityMonitor.NetworkStatus.REACHABLE)
                val onlineStateTracker = remoteStore.e
                // A restart happens unless the new status already matches the tracked state, and
                // only while `remoteStore.f` holds. For example, REACHABLE while ONLINE skips it,
                // UNREACHABLE while OFFLINE skips it, and REACHABLE while OFFLINE restarts.
                if ((!reachable || !onlineStateTracker.a.equals(OnlineState.ONLINE))
                    && (!status.equals(ConnectivityMonitor.NetworkStatus.UNREACHABLE)
                            || !onlineStateTracker.a.equals(OnlineState.OFFLINE)) && remoteStore.f
                ) {
                    Logger.a("RemoteStore", "Restarting streams for network reachability change.")
                    remoteStore.d()
                }
            }

            4 -> {
                val gaugeCollector = b as com.google.firebase.perf.session.gauges.c_2
                // `f` is called with the Timer from `c`. A null result is dropped, so `b` only
                // ever receives non-null entries.
                val metric = gaugeCollector.f(c as Timer)
                if (metric != null) {
                    gaugeCollector.b.add(metric)
                }
            }

            5 -> {
                val state = c as com.google.firebase.remoteconfig.interop.rollouts.c_2
                (b as com.google.firebase.remoteconfig.interop.rollouts.d_2).a(state)
            }

            6 -> {
                val dialog = c as androidx.appcompat.app.AppCompatDialog
                // The activity is held through a WeakReference, so it may already have been
                // collected. In that case `get()` returns null and the dialog is left alone.
                val activity = (b as WeakReference<*>).get() as Activity?
                if (activity != null && (!activity.isFinishing and !activity.isDestroyed) && dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            7 -> {
                val fragment = b as CrystalBottomSheetFragmentV2
                val items = fragment.adapter?.items
                if (items != null) {
                    // `indexOf` matches by equals. An item that is no longer in the list returns
                    // -1, so the branch changes nothing.
                    val index = items.indexOf(c as UniversalRvData)
                    if (index > -1) {
                        val nextIndex = index + 1
                        // The separator is removed together with the item whenever the next
                        // position exists, including the final one. For example, with 5 items and
                        // the match at 3, nextIndex 4 is below 5, so a separator there is removed.
                        if (nextIndex < items.size) {
                            if (fragment.adapter?.getItem(nextIndex) is SnippetConfigSeparatorType) {
                                // Remove the item together with the separator after it.
                                fragment.adapter?.removeItems(index, 2)
                                return
                            }
                        }
                        // This is reached when the item is last in the list or the next row is not
                        // a separator, and only the item itself is removed.
                        fragment.adapter?.removeItem(index)
                    }
                }
            }

            8 -> {
                val fragment = b as DinePaymentStatusFragment
                // Branch 8 only acts on a fragment that is still added and whose activity is
                // neither finishing nor destroyed.
                val addedFragment = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        val nitroTooltipHelper = fragment.tooltipHelperLazy.value as NitroTooltipHelper
                        val view = fragment.pageHeaderTitle
                        val message = c as String?
                        val str = message ?: activity.getString(R.string.tour_message_switch_order)
                        // The tooltip is anchored on the page header title, with a localized OK
                        // label and a femto spacing offset.
                        nitroTooltipHelper.showTooltip(
                            activity, view, str, ResourceUtils.getString(R.string.ok), true,
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        )
                    }
                }
            }

            9 -> {
                val adapter = b as UniversalAdapter
                // Items that are not an IdProvider, or whose id is null, are skipped. `c` is only
                // cast once an item with an id is reached, so an empty adapter never casts it.
                for (indexedValue in adapter.items.withIndex()) {
                    val id = (indexedValue.value as? IdProvider)?.id ?: continue
                    val ids = c as List<*>
                    // When `k_2.q` accepts the converted id against `ids`, that row's quantity is
                    // reset.
                    if (kotlin.collections.k_2.q(kotlin.text.d_2.c0(id), ids)) {
                        val position = indexedValue.index
                        val data = ListUtils2.getItemOrNull(position, adapter.items) as UniversalRvData?
                        BounceBackHelper.resetItemQuantity(data, emptyMap())
                        // Passing a ResetItemQuantity payload lets the bound view holder get a
                        // partial rebind instead of a full one.
                        adapter.notifyItemChanged(position, UpdateItemQuantityPayload.ResetItemQuantity())
                    }
                }
            }

            10 -> {
                val dialog = b as MakeOrderCancelDialogV2
                // Branch 10 hands both the dialog and the listener from `c` to the static cancel
                // handler.
                MakeOrderCancelDialogV2.handleCancelAction(
                    dialog,
                    c as CancelDialogListener
                )
            }

            11 -> {
                val viewModel = b as MenuFragmentViewModelImpl
                // Branch 11 forwards the action item in `c` to the view model.
                viewModel.handleActionItem(c as ActionItemData)
            }

            12 -> {
                val view = b as View
                // The view is made fully transparent before it becomes VISIBLE (0), so it never
                // flashes at full opacity before the fade starts.
                view.setAlpha(0f)
                view.setVisibility(0)
                val computedHeight: Int
                val viewMeasuredHeight = view.getHeight()
                // The laid-out height is used first. If the view has not been laid out yet, the
                // layout-param height is used, and non-positive values such as MATCH_PARENT or
                // WRAP_CONTENT count as 0. For example, height 0 with params 120 animates from
                // -120 to 0.
                val height = if (viewMeasuredHeight > 0) viewMeasuredHeight else null
                if (height != null) {
                    computedHeight = height
                } else {
                    val viewHeight = view.getLayoutParams().height
                    val layoutHeight = if (viewHeight > 0) viewHeight else null
                    computedHeight = layoutHeight ?: 0
                }
                // Both animators last 300 ms and are started together, so the int offset and the
                // fade run in step.
                val heightValueAnimator = ValueAnimator.ofInt(-computedHeight, 0)
                val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
                heightValueAnimator.setDuration(300L)
                alphaAnimator.setDuration(300L)
                heightValueAnimator.addUpdateListener(IntValueUpdateListener(view, 0))
                alphaAnimator.addUpdateListener(FloatValueUpdateListener(view, 0))
                // The completion callback from `c` is attached only to the alpha animator.
                alphaAnimator.addListener(AnimatorCallbackListener(c as () -> Unit))
                heightValueAnimator.start()
                alphaAnimator.start()
            }

            13 -> {
                val fragment = b as MenuCombosFragment
                val combosData = fragment.combosData
                val mediaList = combosData?.mediaList
                // The sheet takes 70% of the screen only when the media list exists and is empty.
                // A null combosData, a null list or a non-empty list gives 90%. On a 2000 px
                // screen that is 1400 px or 1800 px.
                val sheetHeight = (if (mediaList != null && mediaList.size == 0) {
                    ViewUtils.getScreenHeight() * 0.7
                } else {
                    ViewUtils.getScreenHeight() * 0.9
                }).toInt()
                val recyclerView = fragment.recyclerView
                if (recyclerView != null) {
                    ImageScaleMapper.updateHeight(recyclerView, sheetHeight)
                }
                // `c` may be null, and then the sheet behavior is left unchanged. The height call
                // below still receives the null.
                val mediaContainer = c as View?
                val parent = mediaContainer?.getParent()
                val parentView = parent as? View
                if (parentView != null) {
                    // `BottomSheetBehavior.from` throws when the parent's layout params do not
                    // carry a BottomSheetBehavior, so the parent has to be the sheet view.
                    val behavior = BottomSheetBehavior.from(parentView)
                    // The peek height equals the full sheet height and collapsing is skipped, so
                    // the sheet opens directly at that height.
                    behavior.setPeekHeight(sheetHeight, false)
                    behavior.setSkipCollapsed(true)
                }
                ViewUtils.setHeight(mediaContainer, sheetHeight)
            }

            14 -> {
                val fragment = b as MenuCustomizationFragment
                val rect = c as Rect
                // Branch 14 only changes padding when the fragment is still added and its activity
                // is still alive.
                val addedFragment = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        val recyclerView = fragment.getRecyclerView()
                        val paddingStart = fragment.getRecyclerView().getPaddingStart()
                        val paddingTop = fragment.getRecyclerView().getPaddingTop()
                        val paddingEnd = fragment.getRecyclerView().getPaddingEnd()
                        val paddingBottom = fragment.getRecyclerView().getPaddingBottom()
                        // The current bottom padding is the base for the new value, so the result
                        // builds on whatever padding is already set. For example, a 200 px
                        // container, 16 px padding and a rect bottom of 40 give 176 px.
                        recyclerView.setPadding(
                            paddingStart,
                            paddingTop,
                            paddingEnd,
                            ViewUtils2.getViewHeight(fragment.getBottomContainer()) + paddingBottom - rect.bottom
                        )
                        // The bottom container's own bottom padding becomes its height minus
                        // `rect.bottom`. With the same numbers that is 160 px.
                        fragment.getBottomContainer().setPadding(
                            fragment.getBottomContainer().getPaddingStart(),
                            fragment.getBottomContainer().getPaddingTop(),
                            fragment.getBottomContainer().getPaddingEnd(),
                            ViewUtils2.getViewHeight(fragment.getBottomContainer()) - rect.bottom
                        )
                        val itemId = fragment.scrollToItemId
                        val rootView = fragment.view
                        // The scroll is posted as a code-15 task, so it runs in a later message on
                        // the root view's queue, after these padding calls have returned. A null
                        // root view means no scroll.
                        rootView?.post(
                            c_2(
                                15,
                                fragment,
                                itemId
                            )
                        )
                    }
                }
            }

            15 -> {
                val fragment = b as MenuCustomizationFragment
                var position: Int? = null
                // The scan has no break, so if several rows share the item id, the last matching
                // index wins. Rows are read with `getItem(index)` rather than the loop value.
                fragment.getAdapter().items.forEachIndexed { index, _ ->
                    val data = fragment.getAdapter().getItem(index)
                    val cookingInstructionData = data as? ItemCookingInstructionData
                    if (cookingInstructionData?.itemId == c as String?) {
                        position = index
                    }
                }
                val context = fragment.context
                val targetPosition = position
                // Scrolling needs both a context for scaling and a match. Without a
                // LinearLayoutManager the branch does nothing.
                if (context != null && targetPosition != null) {
                    val layoutManager = fragment.getRecyclerView().layoutManager
                    val linearLayoutManager = layoutManager as? LinearLayoutManager
                    if (linearLayoutManager != null) {
                        // The matched row is placed below the top by the alone spacing, scaled for
                        // the context.
                        linearLayoutManager.scrollToPositionWithOffset(
                            targetPosition,
                            ViewUtils2.scaleDimension(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone), context)
                        )
                    }
                }
            }

            16 -> {
                val fragment = b as MenuTabFragment
                // The scroll listener is added before the smooth scroll starts, so it sees that
                // scroll. It is still added when the layout manager is null and no scroll starts.
                fragment.recyclerView.addOnScrollListener(fragment.scrollListener)
                val smoothScroller = fragment.smoothScroller
                // The target position comes from `c` and is set on the shared smooth scroller
                // before that scroller is handed to the layout manager.
                smoothScroller.targetPosition = c as Int
                val layoutManager = fragment.recyclerView.layoutManager
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(fragment.smoothScroller)
                }
            }

            17 -> {
                val sheet = b as SpecialInstructionsBottomSheetV2
                val view = c as View
                val dialogHeight = sheet.dialogHeight
                // The animation runs from the view's current height to the dialog height over 600
                // ms. The content container is resized to the target height before the animation
                // starts.
                val animator = ValueAnimator.ofInt(view.getHeight(), dialogHeight)
                animator.setDuration(600L)
                ImageScaleMapper.updateHeight(sheet.contentContainerLayout, dialogHeight)
                animator.addUpdateListener(IntValueUpdateListener(view, 1))
                animator.start()
                // The final height is also applied directly to the view and the sheet right after
                // the animation starts.
                ViewUtils.setHeight(view, dialogHeight)
                SpecialInstructionsBottomSheetV2.setSheetHeight(view, dialogHeight)
            }

            18 -> {
                val fragment = b as OrderForSomeOneFragment
                val view = c as View
                // The peek height is the screen height multiplied by the fragment's ratio. For
                // example, 2000 px times 0.6 gives 1200 px.
                val peekHeight = (ViewUtils.getScreenHeight() * fragment.heightRatio).toInt()
                val parent = view.getParent()
                val parentView = parent as? View
                if (parentView != null) {
                    val behavior = BottomSheetBehavior.from(parentView)
                    behavior.setPeekHeight(peekHeight, false)
                    behavior.setSkipCollapsed(true)
                    // A new SheetCallback is added each time this branch runs on the same parent.
                    behavior.addBottomSheetCallback(SheetCallback(fragment))
                }
                // The view's height is set whether or not a View parent was found.
                ViewUtils.setHeight(view, peekHeight)
            }

            19 -> {
                val fragment = b as AutoSuggestionV14Fragment
                // Branch 19 hands the blank-state response in `c` to the auto-suggestion fragment.
                fragment.onBlankStateResponse(c as SearchBlankStateAPIResponse)
            }

            20 -> {
                // In branch 20 `c` is the fragment and `b` is the listener, the reverse of the
                // order most other branches use.
                val fragment = c as SearchV14Fragment
                val adapter = fragment.getSearchAdapter()
                val adapterUpdateListener = b as AdapterUpdateListener
                adapterUpdateListener.updateAdapter(adapter)
            }

            21 -> {
                val rootView = b as View
                val sheet = c as InputTextBottomSheet
                val height = rootView.getHeight()
                // The height is capped by the sheet's ratio of the screen. A 1500 px root on a
                // 2000 px screen with a ratio of 0.5 gets 1000 px, while a 700 px root stays at
                // 700 px.
                val maxHeight = Math.min(height, (ViewUtils.getScreenHeight() * sheet.maxHeightRatio).toInt())
                val parent = rootView.getParent()
                // The root view must have a parent. A null parent fails the non-null cast to View.
                val behavior = BottomSheetBehavior.from(parent as View)
                behavior.setPeekHeight(maxHeight, false)
                rootView.getLayoutParams().height = maxHeight
            }

            22 -> {
                val callback = b as SelfieValidationView.ImageSavedCallback
                // `this$0` is the SelfieValidationView that owns the callback, and every following
                // step acts on it.
                val selfieView = callback.`this$0`
                SelfieValidationView.callStopCameraAfterImageTaken(selfieView)
                val savedUri = (c as ImageCapture.OutputFileResults).savedUri
                // Setting a null URI first makes ImageView reload even when the saved URI equals
                // the one shown before, for example on a retake that writes to the same file.
                SelfieValidationView.getCapturedImageView(selfieView).setImageURI(null)
                SelfieValidationView.getCapturedImageView(selfieView).setImageURI(savedUri)
                // The validate listener is given the saved URI, and the retake listener is given
                // only the callback.
                SelfieValidationView.getValidateImage(selfieView).setOnClickListener(SwitchClickListener(10, callback, savedUri))
                SelfieValidationView.getRetakeImage(selfieView).setOnClickListener(ViewClickDispatcher(callback, 3))
            }

            23 -> {
                val textView = b as TextView
                val text = c as String
                // Branch 23 hands the TextView and the string in `c` to the expiry-date text
                // update.
                CardExpiryDateTextView.updateText(textView, text)
            }

            24 -> {
                val activity = b as FullPageAnimationActivity
                // The BooleanRef is a shared mutable holder, so the flag is read when this runs,
                // not when the task was posted.
                val shouldTimeout = c as BooleanRef
                val animationData = activity.animationData
                val dismissActionList = animationData?.dismissActionList
                if (dismissActionList != null) {
                    // Dismiss actions are handled in list order, and all of them run before any
                    // timeout handling.
                    for (data in dismissActionList) {
                        activity.handleAction(data)
                    }
                }
                if (shouldTimeout.element) {
                    activity.handleTimeout()
                }
            }

            25 -> {
                // The cast only checks the type of `b`. Nothing else in this branch uses it.
                b as V2FiltersBottomSheetFragment
                // The height is 95% of the screen height, for example 1900 px on a 2000 px screen.
                val height = ListUtils2.percentOf(ViewUtils2.getScreenHeight(), 95)
                val view = c as View?
                val parent = view?.getParent()
                val parentView = parent as? View
                if (parentView != null) {
                    // This call only happens when the view has a View parent. It receives that
                    // parent, the label "from(...)", the height and false.
                    androidx.camera.core.internal.d_2.z(parentView, "from(...)", height, false)
                }
                // The view is given the same height whether or not a parent was found.
                com.zomato.android.zcommons.legacyViews.utils.ViewUtils.setViewHeight(view, height)
            }

            26 -> {
                val context = b as Context
                val nitroTooltipHelper = c as NitroTooltipHelper
                // Only an Activity context can block the tooltip, when it is finishing or
                // destroyed. Any other Context always reaches the show call.
                if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                    return
                }
                // When the helper has no tooltip, nothing is shown.
                nitroTooltipHelper.tooltip?.show()
            }

            27 -> {
                val crystalFragmentV3 = b as CrystalFragmentV3
                val transitionSet = c as TransitionSet
                // The overlay becomes GONE (8) before the delayed transition captures its start
                // state. Only changes made to the root layout after this call are animated by the
                // transition set.
                crystalFragmentV3.overlayView?.setVisibility(8)
                TransitionManager.beginDelayedTransition(crystalFragmentV3.rootLayout, transitionSet)
            }

            28 -> {
                val crystalTopFragmentV3 = b as CrystalTopFragmentV3
                val data = c as CrystalOffersData
                // Branch 28 only acts on a fragment that is still added and whose activity is
                // neither finishing nor destroyed.
                val fragment = if (crystalTopFragmentV3.isAdded) crystalTopFragmentV3 else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        // The direction button is shown whenever the map view exists.
                        crystalTopFragmentV3.mapView?.setDirectionButtonVisibility(true)
                        if (crystalTopFragmentV3.mapView != null) {
                            val timelineData = data.timelineDataV2
                            val orderStatusTimelineData = timelineData?.orderStatusTimelineData
                            val currentTimeline = if (orderStatusTimelineData != null) {
                                ListUtils2.getItemOrNull(0, orderStatusTimelineData) as SnippetResponseData?
                            } else {
                                null
                            }
                            val itemListResponse = currentTimeline?.snippetData as? SnippetItemListResponse
                            val itemList = itemListResponse?.itemList
                            val firstItem = if (itemList != null) {
                                ListUtils2.getItemOrNull(0, itemList) as UniversalRvData?
                            } else {
                                null
                            }
                            val imageTextData = firstItem as? V2ImageTextSnippetType79Data
                            imageTextData?.id
                            com.github.kittinunf.fuel.core.j_2(crystalTopFragmentV3, 3)
                            data.offerPillButton
                        }
                        // The offers container must not be null here. It starts transparent,
                        // becomes VISIBLE and fades in over 150 ms.
                        crystalTopFragmentV3.offersContainer?.setAlpha(0f)
                        crystalTopFragmentV3.offersContainer?.setVisibility(0)
                        AnimatorUtil.createShowAnimator(crystalTopFragmentV3.offersContainer!!, 150L).start()
                        val offerViews = crystalTopFragmentV3.offerSnippetViews
                        // When offer views already exist, each one is reset to full scale and
                        // shown with a 50 ms animation, and no new snippets are placed.
                        if (offerViews != null && !offerViews.isEmpty()) {
                            for (offerView in offerViews) {
                                offerView.setScaleX(1f)
                                offerView.setScaleY(1f)
                                offerView.setVisibility(0)
                                AnimatorUtil.createShowAnimator(offerView, 50L).start()
                            }
                        } else {
                            val markerData = data.markerData
                            if (markerData != null) {
                                // New snippets are placed only when both marker data and a marker
                                // point on the map exist. Otherwise nothing is added.
                                val point = crystalTopFragmentV3.mapView?.getMarkerPoint(markerData)
                                if (point != null) {
                                    // Offers at positions 0, 1 and 2 are read with
                                    // `getItemOrNull`, so a shorter list passes null data for the
                                    // missing slots.
                                    val data1 = ListUtils2.getItemOrNull(0, data.offers) as SnippetResponseData?
                                    val data1Offer = data1?.snippetData as? CrystalOfferSnippetData
                                    val shimmerCount1 = data.config?.shimmerMaxCount
                                    // The x offsets are 5%, -25% and -45% of the screen width. On
                                    // a 1000 px screen that is 50, -250 and -450.
                                    val x1 = ViewUtils2.getScreenWidth(activity) * 0.05f
                                    val offset1 = crystalTopFragmentV3.viewModel?.getTopOffsetLiveData()?.value as Int?
                                    val y1 = if (offset1 != null) (offset1 * -0.3).toFloat() else 0f
                                    CrystalTopFragmentV3.showOfferSnippet(crystalTopFragmentV3, data1Offer, shimmerCount1, point, x1, y1)
                                    val data2 = ListUtils2.getItemOrNull(1, data.offers) as SnippetResponseData?
                                    val data2Offer = data2?.snippetData as? CrystalOfferSnippetData
                                    val shimmerCount2 = data.config?.shimmerMaxCount
                                    val x2 = ViewUtils2.getScreenWidth(activity) * -0.25f
                                    val offset2 = crystalTopFragmentV3.viewModel?.getTopOffsetLiveData()?.value as Int?
                                    val y2 = if (offset2 != null) offset2 * -0.4f else 0f
                                    CrystalTopFragmentV3.showOfferSnippet(crystalTopFragmentV3, data2Offer, shimmerCount2, point, x2, y2)
                                    val data3 = ListUtils2.getItemOrNull(2, data.offers) as SnippetResponseData?
                                    val data3Offer = data3?.snippetData as? CrystalOfferSnippetData
                                    val shimmerCount3 = data.config?.shimmerMaxCount
                                    val x3 = ViewUtils2.getScreenWidth(activity) * -0.45f
                                    val offset3 = crystalTopFragmentV3.viewModel?.getTopOffsetLiveData()?.value as Int?
                                    val y3 = if (offset3 != null) offset3 * -0.14f else 0f
                                    CrystalTopFragmentV3.showOfferSnippet(crystalTopFragmentV3, data3Offer, shimmerCount3, point, x3, y3)
                                    // The view model is told the offers were shown, and the marker
                                    // animation starts, only after all three placement calls.
                                    crystalTopFragmentV3.viewModel?.onOffersShown()
                                    CrystalTopFragmentV3.animateMarkerPoint(crystalTopFragmentV3, point)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Any code outside 0 to 28 lands here, so `b` must be BlockerData and `c` must be
                // the view model.
                val data = b as BlockerData
                val viewModel = c as CrystalFragmentV2VMImpl
                val type = data.type
                // A null type does nothing, and types without a case here are ignored.
                if (type != null) {
                    when (type) {
                        BlockerType.ALERT -> viewModel.showAlertEvent.setValue(DialogDataResult(data.alert))
                        BlockerType.APP_RATING -> viewModel.showAppRatingEvent.setValue(true)
                        BlockerType.CLICK_ACTION -> viewModel.handleClickAction(data.clickAction)
                        // The tooltip shows only while the preference flag is false and the view
                        // model does not skip the tour. The flag is then stored as true, so later
                        // tooltip blockers are skipped.
                        BlockerType.TOOLTIP -> if (!BasePreferencesManager.getBoolean("key_share_order_tour", false) && !viewModel.skipShareOrderTour) {
                            viewModel.showTooltipEvent.setValue(DialogDataResult(data.tooltip))
                            BasePreferencesManager.putBoolean("key_share_order_tour", true)
                            viewModel.shareOrderTourShown = true
                        }
                        BlockerType.NOTIFICATION_PERMISSION -> viewModel.requestNotificationPermission.setValue(true)
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
