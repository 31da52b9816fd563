/*
 * A Runnable that picks one of many unrelated deferred actions from the integer tag a and runs it
 * on the three untyped operands b, c and d, which each branch casts to the types it needs. The
 * constructor only stores the operands, and run copies them into locals once before branching, so
 * a tag paired with the wrong operands fails with a ClassCastException only when run executes. The
 * branches cover camera session calls, LiveData observer rebinding, a future timeout, DRM error
 * delivery, a login result, a latch hand-off, executor and task chaining, local store bookkeeping,
 * chat and form error updates, list refreshes and network-call failure delivery. No state is
 * shared between runs beyond the objects passed in.
 */
package androidx.camera.camera2.internal.compat

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.view.Surface
import androidx.asynclayoutinflater.view.d_2
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.amazon.apay.instrumentation.logger.KuberMetricEventsLogger
import com.facebook.FacebookException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture as q
import com.google.firebase.concurrent.h_2
import com.google.firebase.concurrent.i_2
import com.google.firebase.crashlytics.internal.common.P
import com.google.firebase.firestore.core.t
import com.google.firebase.firestore.local.QueryPurpose
import com.google.firebase.firestore.local.b0
import com.google.firebase.firestore.local.g_2
import com.google.firebase.messaging.EnhancedIntentService
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.CrystalBottomSheetFragmentV2
import com.library.zomato.ordering.home.HomeListFragment
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatDateRangePickerRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatInputTextViewRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatMediaInputFieldRenderer
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.logging.Logger2
import com.zomato.commons.network.retrofit.CallbackWrapper
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions; [a] selects the action and [b], [c] and [d] carry its arguments.
 */
public final class o(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {
    /**
     * run takes no lock, and each branch changes only the objects handed to it, so the caller
     * decides which thread or executor runs it.
     */
    override fun run() {
        val p1 = this.b;
        val p2 = this.c;
        val p3 = this.d;

        // Tags 0 to 15 have their own branches; every other value, negatives included, falls to
        // the else branch and is handled as a network-call failure.
        when (this.a) {
            0 -> {
                val wrapper = p1 as f_2.c_2;
                val cameraCaptureSession = p2 as CameraCaptureSession;
                val surface = p3 as Surface;
                // The wrapper's field a goes to b_2.a together with the session and the surface,
                // in that order.
                b_2.a(wrapper.a, cameraCaptureSession, surface);
                return;
            }
            1 -> {
                val observable = p1 as LiveDataObservable<Any?>;
                val oldAdapter = p2 as LiveDataObservable.a_2<Any?>?;
                val newAdapter = p3 as LiveDataObservable.a_2<Any?>;
                val liveData = observable.a;
                // The old adapter is null on the first bind, so there is nothing to remove.
                // Removing it before adding the new one stops both adapters from receiving updates
                // at once. LiveData requires observeForever to run on the main thread.
                if (oldAdapter != null) {
                    liveData.removeObserver(oldAdapter);
                }
                liveData.observeForever(newAdapter);
                return;
            }
            2 -> {
                // This branch ignores p1. The completer is failed only while the future is still
                // pending, so a run that comes after completion does nothing.
                val future = p2 as q<*>;
                if (!future.isDone()) {
                    ((p3 as AtomicReference<*>).get() as CallbackToFutureAdapter.Completer<*>)
                            .setException(TimeoutException("The surface isn't updated within: 1000"));
                }
                return;
            }
            3 -> {
                val dispatcher = p1 as DrmSessionEventListener.EventDispatcher;
                // The window index and media period id come from the dispatcher, and the listener
                // gets the exception unchanged.
                val windowIndex = dispatcher.a;
                val mediaPeriodId = dispatcher.b;
                val drmSessionEventListener = p2 as DrmSessionEventListener;
                val exception = p3 as Exception;
                drmSessionEventListener.onDrmSessionManagerError(windowIndex, mediaPeriodId, exception);
                return;
            }
            4 -> {
                val first = p1 as String;
                val second = p2 as String;
                val logger = p3 as KuberMetricEventsLogger;
                // Both strings and the logger go to the static helper in that order.
                KuberMetricEventsLogger.a(first, second, logger);
                return;
            }
            5 -> {
                val handler = p1 as CustomTabLoginMethodHandler;
                val request = p2 as LoginClient.Request;
                val values = p3 as Bundle;
                // n is reached on both paths: on success it gets the bundle and no error, and when
                // i or n throws FacebookException it gets null values and that exception.
                try {
                    handler.i(request, values);
                    handler.n(request, values, null);
                } catch (exception: FacebookException) {
                    handler.n(request, null, exception);
                }
                return;
            }
            6 -> {
                val objectRef = p1 as Ref.ObjectRef<Any?>;
                // The lambda's result is stored before the countdown, and CountDownLatch makes
                // that write visible to a thread that returns from await. An exception from the
                // lambda propagates before countDown runs.
                objectRef.element = (p2 as (() -> Any?))();
                val countDownLatch = p3 as CountDownLatch;
                countDownLatch.countDown();
                return;
            }
            7 -> {
                val executorWrapper = p1 as h_2;
                val runnable = p2 as Runnable;
                val completion = p3 as i_2.b_2;
                // The runnable and completion are wrapped in d_2 with tag 9 and handed to the
                // executor held in h_2's field a, so this run only schedules the work.
                executorWrapper.a.execute(d_2(9, runnable, completion));
                return;
            }
            8 -> {
                val callable = p1 as Callable<*>;
                val executor = p2 as Executor;
                val source = p3 as TaskCompletionSource<*>;
                try {
                    // call() runs on the current thread, and the Task it returns is continued on
                    // the given executor with P(source, 0). Any exception from call, including a
                    // ClassCastException when the result is not a Task, fails the source instead.
                    val task = callable.call() as Task<Any?>;
                    task.continueWith(executor, P(source, 0));
                    return;
                } catch (exception: Exception) {
                    source.setException(exception);
                    return;
                }
            }
            9 -> {
                val store = p1 as g_2;
                val targetIdGenerator = store.l;
                val targetId = targetIdGenerator.a;
                // The counter is read and then advanced by 2, so runs starting from 4 hand out 4,
                // 6, 8 and so on, and every value keeps the starting parity.
                targetIdGenerator.a = targetId + 2;
                val holder = p2 as g_2.a_2;
                // The holder gets the id here and the built data below, so after run the caller
                // can read both b and a.
                holder.b = targetId;
                val sequenceNumber = store.a.e().f();
                val target = p3 as t;
                // The data is built from the target, the new id, the sequence number read just
                // above and QueryPurpose.LISTEN, and is then passed to store.i.g.
                val targetData = b0(target, targetId, sequenceNumber, QueryPurpose.LISTEN);
                holder.a = targetData;
                store.i.g(targetData);
                return;
            }
            10 -> {
                val enhancedIntentService = p1 as EnhancedIntentService;
                val intent = p2 as Intent;
                val taskCompletionSource = p3 as TaskCompletionSource<Void?>;
                // The service, intent and completion source go to the static helper unchanged.
                EnhancedIntentService.a(enhancedIntentService, intent, taskCompletionSource);
                return;
            }
            11 -> {
                val fragment = p1 as CrystalBottomSheetFragmentV2;
                // p2 is the position and is cast to Int?, so a null position reaches updateItem as
                // null. When the fragment has no adapter, the update is dropped.
                val universalRvData = p3 as UniversalRvData;
                val adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.updateItem(p2 as Int?, universalRvData);
                }
                return;
            }
            12 -> {
                val snippetData = p1 as V2ImageTextSnippetDataType17;
                val status = p2 as ProgressiveImageView.Status;
                val homeListFragment = p3 as HomeListFragment;
                // The safe call skips the state change when the snippet has no progressive image
                // data, but the list is still notified.
                snippetData.getProgressiveImageData()?.setLoadingState(status);
                homeListFragment.notifyListChanged();
                return;
            }
            13 -> {
                val menuTabFragment = p1 as MenuTabFragment;
                val universalAdapter = p2 as UniversalAdapter;
                val menuCollapsibleItemData = p3 as MenuCollapsibleItemData;
                // Without a view model the whole branch does nothing.
                val viewModel = menuTabFragment.viewModel;
                if (viewModel != null) {
                    val items = universalAdapter.items;
                    val dataProvider = viewModel.dataProvider;
                    val rvItems = viewModel.rvItemsLiveData;
                    try {
                        val value = rvItems.value;
                        // The current list is refilled in place rather than replaced, so this step
                        // by itself does not notify the LiveData observers.
                        if (value != null) {
                            value.clear();
                            value.addAll(items);
                        }
                        // Tracking reads rvItems.value after the copy, so it sees the adapter's
                        // items.
                        if (viewModel.shouldTrack(menuCollapsibleItemData)) {
                            viewModel.trackingHelper.trackItems("menu", rvItems.value, false);
                        }
                        val pendingScrollId = viewModel.pendingScrollId;
                        val scrollToIdLiveData = viewModel.scrollToIdLiveData;
                        // The pending scroll id is posted before the pending category. Each is
                        // cleared after use, so each fires once. setValue delivers synchronously
                        // to active observers, while inactive ones later get only the category id.
                        if (pendingScrollId != null) {
                            scrollToIdLiveData.setValue(DialogDataResult(pendingScrollId));
                            viewModel.pendingScrollId = null;
                        }
                        val category = viewModel.pendingCategory;
                        if (category != null) {
                            scrollToIdLiveData.setValue(DialogDataResult(category.id));
                            viewModel.pendingCategory = null;
                        }
                        val linkedDishHelper = dataProvider.getMenuData().linkedDishHelper;
                        val curatorModel = dataProvider.getMenuData().curatorModel;
                        // The view model is held weakly. The item id is passed only when expand is
                        // true; a collapse passes null.
                        linkedDishHelper.refreshLinkedDishes(rvItems, dataProvider.getMenuItems(), curatorModel,
                                WeakReference(viewModel),
                                if (menuCollapsibleItemData.expand) menuCollapsibleItemData.id else null);
                        val expandedCategory = menuCollapsibleItemData.category;
                        if (expandedCategory != null) {
                            viewModel.updateCategory(expandedCategory);
                        }
                    } catch (exception: Exception) {
                        // An exception anywhere in the refresh is logged and swallowed, and the
                        // steps before it stay applied.
                        Logger2.logException(exception);
                    }
                }
                return;
            }
            14 -> {
                val chatWindow = p1 as ChatWindow;
                val internalMessageId = p2 as String;
                val ziaChildVisibility = p3 as ZiaChildVisibility;
                // The pair holds the adapter position first and the bubble data second. A null
                // pair means no bubble matched the message id, and nothing changes.
                val pair = chatWindow.getBubbleWithPosition(internalMessageId);
                if (pair != null) {
                    val ziaBaseChatBubbleData = pair.second as? ZiaBaseChatBubbleData;
                    val ziaInteractiveChildOptions = ziaBaseChatBubbleData?.getInteractiveChildOptions();
                    if (ziaInteractiveChildOptions != null) {
                        // Only VISIBLE shows the child options; any other value hides them.
                        ziaInteractiveChildOptions.setVisibility(ziaChildVisibility == ZiaChildVisibility.VISIBLE);
                    }
                    val chatAdapter = chatWindow.chatAdapter;
                    if (chatAdapter != null) {
                        // The visibility value is passed as the payload, so the adapter can rebind
                        // only that part of the item.
                        chatAdapter.notifyItemChanged((pair.first as Number).toInt(), ziaChildVisibility);
                    }
                }
                return;
            }
            15 -> {
                val chatDynamicFormView = p1 as ChatDynamicFormView;
                val pair = p2 as Pair<*, *>;
                val textData = p3 as TextData;
                // With no RecyclerView attached, the error text is not set on any field.
                if (chatDynamicFormView.recyclerView != null) {
                    val chatInputTextViewData = pair.second as? ChatInputTextViewData;
                    if (chatInputTextViewData != null) {
                        chatInputTextViewData.setErrorText(textData);
                        val recyclerView = chatDynamicFormView.recyclerView;
                        // RecyclerView throws if notified while it is computing layout, so here
                        // the text is still set but the notify is skipped during layout.
                        if (recyclerView == null || !recyclerView.isComputingLayout()) {
                            val adapter = chatDynamicFormView.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged((pair.first as Number).toInt(),
                                        ChatInputTextViewRenderer.Payload.ErrorTextChanged);
                            }
                        }
                    }
                    // The second value is type-checked three times on its own, so an object
                    // matching several of these types gets each update and notify.
                    val chatDateRangePickerViewData = pair.second as? ChatDateRangePickerViewData;
                    if (chatDateRangePickerViewData != null) {
                        chatDateRangePickerViewData.setErrorText(textData);
                        val adapter = chatDynamicFormView.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged((pair.first as Number).toInt(),
                                    ChatDateRangePickerRenderer.Payload.ErrorTextChanged);
                        }
                    }
                    val chatMediaInputFieldData = pair.second as? ChatMediaInputFieldData;
                    if (chatMediaInputFieldData != null) {
                        chatMediaInputFieldData.setErrorText(textData);
                        val adapter = chatDynamicFormView.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged((pair.first as Number).toInt(),
                                    ChatMediaInputFieldRenderer.Payload.ErrorTextChanged);
                        }
                    }
                    return;
                }
                return;
            }
            else -> {
                val callbackWrapper = p1 as CallbackWrapper<Any?>;
                val call = p2 as retrofit2.Call<Any?>;
                val throwable = p3 as Throwable;
                // The wrapped callback's onFailure gets the same call and throwable, with nothing
                // added or logged here.
                callbackWrapper.callback.onFailure(call, throwable);
                return;
            }
        }
    }
}
