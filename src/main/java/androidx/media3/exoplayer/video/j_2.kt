/*
 * Runs one of several unrelated deferred tasks, chosen by the integer a, with b, c and d holding
 * that task's arguments as untyped values that each branch casts to the types it expects. A
 * mismatched argument fails with a ClassCastException when run() executes. The branches do the
 * following: forward a Format to a listener; settle a finished WorkManager worker; refresh cached
 * Facebook SDK app settings and gatekeepers and activate app events; write Firestore mutations
 * locally; send a network metric through the performance transport; animate a menu row open or
 * shut; and mark a progressive image as loading before scheduling a status change.
 */
package androidx.media3.exoplayer.video

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.view.View
import androidx.media3.common.Format
import androidx.work.impl.J
import androidx.work.impl.model.u
import androidx.work.impl.p
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener
import com.facebook.FacebookException
import com.facebook.appevents.o
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture as q
import com.google.firebase.Timestamp
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.library.zomato.ordering.fab.ExpandCallbackAnimatorListener
import com.library.zomato.ordering.fab.ExpandStateAnimatorListener
import com.library.zomato.ordering.fab.FabMenuAdapter
import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import java.util.Date
import java.util.concurrent.ExecutionException
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the four constructor arguments as public fields, and run() reads them only through the
 * branch selected by a, so the meaning of b, c and d depends entirely on a.
 */
class j_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {
    override fun run() {
        // Any value of a other than 0 to 5 falls through to the final else branch.
        when (a) {
            0 -> {
                val dispatcher = b as k_2.a_2
                val listener = dispatcher.b
                // Both c and d may be null here, since they are cast to nullable types.
                listener.x3(c as Format?, d as androidx.media3.exoplayer.f_2?)
            }
            1 -> {
                val processor = b as p
                val future = c as q<*>
                val workerWrapper = d as J
                // Starts as true, so an interrupted wait or a failed future reports the work as
                // needing a reschedule.
                var needsReschedule = true
                try {
                    // get() blocks this thread until the future completes, and the Boolean it
                    // yields replaces the default.
                    needsReschedule = future.get() as Boolean
                } catch (exception: InterruptedException) {
                } catch (exception: ExecutionException) {
                }
                // The lookup, the conditional removal and the listener calls all happen while
                // processor.k is held, so other code locking the same object sees them as one
                // step.
                synchronized(processor.k) {
                    val workGenerationalId = u.a(workerWrapper.d)
                    val workSpecId = workGenerationalId.a
                    // Only drop the entry if it still belongs to this worker
                    if (processor.d(workSpecId) === workerWrapper) {
                        processor.b(workSpecId)
                    }
                    androidx.work.f_2.a()
                    // Every registered listener gets the same generational id and flag. For
                    // example, if the future yielded false, each listener is told false.
                    for (listener in processor.j as ArrayList<androidx.work.impl.c_2>) {
                        listener.d(workGenerationalId, needsReschedule)
                    }
                }
            }
            2 -> {
                val context = b as Context
                val settingsKey = c as String
                val applicationId = d as String
                // Stays null unless a cached JSON string is found and parses, which is the only
                // case where the block below runs.
                var appSettings: com.facebook.internal.j_2? = null
                val sharedPreferences = context.getSharedPreferences(
                    "com.facebook.internal.preferences.APP_SETTINGS",
                    0
                )

                val settingsJson = sharedPreferences.getString(settingsKey, null)
                if (!com.facebook.internal.v.z(settingsJson)) {
                    checkNotNull(settingsJson)
                    // Malformed cached JSON is swallowed and yields null, so appSettings stays
                    // null rather than the task failing.
                    val settingsJsonObject: JSONObject? = try {
                        JSONObject(settingsJson)
                    } catch (je: JSONException) {
                        null
                    }
                    if (settingsJsonObject != null) {
                        appSettings = FetchedAppSettingsManager.d(applicationId, settingsJsonObject)
                    }
                }

                val appSettingsJson = FetchedAppSettingsManager.a()

                // Whatever was cached, the freshly obtained JSON is applied and then written under
                // settingsKey, overwriting the previous disk copy.
                FetchedAppSettingsManager.d(applicationId, appSettingsJson)

                // Update disk as necessary
                sharedPreferences.edit()
                    .putString(settingsKey, appSettingsJson.toString())
                    .apply()

                // Update memory if necessary
                if (appSettings != null && !FetchedAppSettingsManager.f) {
                    // The flag is set only once, on the first cached settings whose j text is
                    // non-empty, because the enclosing check skips this while f is already true.
                    val settingsMessage = appSettings.j
                    if (settingsMessage != null && settingsMessage.length > 0) {
                        FetchedAppSettingsManager.f = true
                    }
                }

                val gateKeepersJson = com.facebook.internal.i_2.a()
                val currentContext = com.facebook.FacebookSdk.getApplicationContext()
                // The preference key is built from the template and applicationId, giving each
                // application id its own entry in the gatekeepers store.
                val gateKeepersKey = android.support.v4.media.session.c_2.w(
                    arrayOf<Any?>(applicationId),
                    1,
                    "com.facebook.internal.APP_GATEKEEPERS.%s",
                    "java.lang.String.format(format, *args)"
                )
                currentContext.getSharedPreferences(
                    "com.facebook.internal.preferences.APP_GATEKEEPERS",
                    0
                )
                    .edit()
                    .putString(gateKeepersKey, gateKeepersJson.toString())
                    .apply()
                com.facebook.internal.i_2.d(applicationId, gateKeepersJson)

                val appContext = com.facebook.f_2.a()
                val appId = com.facebook.f_2.b()
                // Activate app events for the application
                if (com.facebook.q.b() && appContext is Application) {
                    if (!com.facebook.f_2.p.get()) {
                        // This exception leaves run() entirely, so the fetch state below is never
                        // updated and step 167 never runs.
                        throw FacebookException("The Facebook sdk must be initialized before calling activateApp")
                    }
                    com.facebook.appevents.b_2.c()
                    // Each guarded block is skipped when its class is already flagged, and any
                    // Throwable it throws is handed to the handler instead of ending run().
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(o::class.java)) {
                        try {
                            if (!o.c.get()) {
                                o.a.b()
                            }
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(o::class.java, e)
                        }
                    }
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.f_2::class.java)) {
                        try {
                            val applicationContext = appContext.applicationContext
                            // The application context and appId are handed to a task on the
                            // executor returned by f_2.c(), so that work runs off this thread.
                            com.facebook.f_2.c().execute(
                                androidx.camera.camera2.internal.compat.p(16, applicationContext, appId)
                            )
                            // On-device processing for appId starts only when the feature is
                            // enabled and a_2.a() also returns true.
                            if (FeatureManager.b(FeatureManager.Feature.OnDeviceEventProcessing) &&
                                com.facebook.appevents.ondeviceprocessing.a_2.a()
                            ) {
                                com.facebook.appevents.ondeviceprocessing.a_2.c(appId)
                            }
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.f_2::class.java, e)
                        }
                    }
                    com.facebook.appevents.internal.c_2.d(appContext, appId)
                }

                // The state becomes SUCCESS only if settings for applicationId ended up in the c
                // map. Otherwise it becomes ERROR, regardless of how the cached copy fared.
                FetchedAppSettingsManager.d.set(
                    if (FetchedAppSettingsManager.c.containsKey(applicationId))
                        FetchedAppSettingsManager.FetchAppSettingState.SUCCESS
                    else FetchedAppSettingsManager.FetchAppSettingState.ERROR
                )

                // Runs after the state is published, so anything it triggers can read SUCCESS or
                // ERROR.
                FetchedAppSettingsManager.a.e()
            }
            3 -> {
                val syncEngine = (b as com.google.firebase.firestore.core.i_2).f
                syncEngine.g("writeMutations")
                val localStore = syncEngine.a_5
                // One timestamp is taken for the whole batch, so every mutation in it shares the
                // same local write time.
                val localWriteTime = Timestamp(Date())
                // Being a set, it collapses duplicates. For example, two mutations on the same key
                // contribute one entry.
                val keys = HashSet<Any?>()
                val mutations = c as List<com.google.firebase.firestore.model.mutation.f_2>
                for (mutation in mutations) {
                    keys.add(mutation.a)
                }
                val writeOperation = com.google.firebase.firestore.core.f_2(
                    localStore,
                    keys,
                    mutations,
                    localWriteTime
                )
                // The write runs through localStore.a.i under the given label, and its result is
                // the batch whose id keys the callback below.
                val batch = localStore.a.i("Locally write mutations", writeOperation)
                    as com.google.firebase.firestore.local.d_2
                val batchId = batch.a

                val callbacksByUser = syncEngine.j as HashMap<Any?, MutableMap<Any?, Any?>?>
                // Callbacks are grouped per m_3 value, and the inner map is created on first use
                // so the put below always has a target.
                var callbacks = callbacksByUser[syncEngine.m_3]
                if (callbacks == null) {
                    callbacks = HashMap()
                    callbacksByUser[syncEngine.m_3] = callbacks
                }
                // The completion source is stored under the batch id, and a second source with the
                // same id would replace the first.
                callbacks[batchId] = d as TaskCompletionSource<*>?
                syncEngine.h(batch.b, null)
                syncEngine.b.b()
            }
            4 -> {
                val transport = b as com.google.firebase.perf.transport.e_2
                // The builder is filled with the metric before it and the process state go to
                // transport.d.
                val builder = com.google.firebase.perf.v1.g_2.Q()
                builder.y()
                com.google.firebase.perf.v1.g_2.N(builder.b, c as NetworkRequestMetric?)
                transport.d(builder, d as ApplicationProcessState?)
            }
            5 -> {
                val holder = b as FabMenuAdapter.ViewHolder
                // This relies on contentView already being measured; an unmeasured view gives 0,
                // and both the pinned height and the animation range are then empty.
                holder.expandedHeight = holder.contentView.measuredHeight
                val expandableView = holder.expandableContainer
                val layoutParams = expandableView.layoutParams
                if (layoutParams != null) {
                    // Pins the container to the content height before animating, so the animation
                    // starts from a known size.
                    layoutParams.height = holder.contentView.measuredHeight
                }

                // With a null flag, only the height bookkeeping above happens and nothing
                // animates.
                val expand = c as Boolean?
                if (expand != null) {
                    // With an expanded height of 300, expanding animates 0 to 300 and collapsing
                    // animates 300 to 0.
                    val startValue = if (expand) 0 else holder.expandedHeight
                    val endValue = if (expand) holder.expandedHeight else 0

                    val slidingDiffAnimator = ValueAnimator.ofInt(startValue, endValue)

                    slidingDiffAnimator.duration = 150L
                    // The update listener, the callback listener and the state listener are all
                    // attached before start(), so none of them misses an animation event.
                    slidingDiffAnimator.addUpdateListener(SwitchingAnimatorUpdateListener(holder, 3))

                    slidingDiffAnimator.addListener(
                        ExpandCallbackAnimatorListener(d as Runnable?, expand, holder)
                    )
                    slidingDiffAnimator.addListener(
                        ExpandStateAnimatorListener(slidingDiffAnimator, expand, holder)
                    )

                    slidingDiffAnimator.start()
                    if (expand) {
                        // Visibility is set only when expanding, right after start(). Collapsing
                        // leaves it to the listeners attached above.
                        expandableView.visibility = View.VISIBLE
                        holder.menuFabListener?.onExpandedStateChanged(true)
                    }
                }
            }
            else -> {
                // In this branch c is the fragment and b the snippet, unlike the ordering the
                // other branches use.
                val fragment = c as HomeListFragment
                val snippetDataType17 = b as V2ImageTextSnippetDataType17
                val progressiveImageData = snippetDataType17.progressiveImageData
                if (progressiveImageData != null) {
                    // The loading state is set before refreshList(), so the refreshed list shows
                    // the image as loading.
                    progressiveImageData.loadingState = ProgressiveImageView.Status.LOADING
                }
                fragment.refreshList()
                val handler = fragment.handler
                if (handler != null) {
                    val statusUpdate = androidx.camera.camera2.internal.compat.o(
                        snippetDataType17,
                        12,
                        d as ProgressiveImageView.Status?,
                        fragment
                    )
                    // The delay is the loading animation duration plus 1000 ms. For example, 500
                    // gives 1500 ms. With no handler, no status change is scheduled at all.
                    handler.postDelayed(
                        statusUpdate,
                        ProgressiveImageView.loadingAnimationDuration() + 1000L
                    )
                }
            }
        }
    }
}
