/*
 * Runs one of many kinds of deferred work against a single untyped target, with an integer code
 * choosing the branch, so one Runnable class can be posted for many unrelated jobs. Callers build
 * it with the target and the code and hand it to a thread, handler or executor. run then casts the
 * target to the type that branch expects and calls into it. The branches share no state with each
 * other. One branch re-posts itself, two hand work to other executors, and several catch failures
 * and only log or print them.
 */
package androidx.activity

import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.mediacodec.g_2
import androidx.media3.exoplayer.source.t
import com.airbnb.lottie.G
import com.application.zomato.routers.DeepLinkRouter
import com.google.firebase.crashlytics.internal.common.v
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.local.I
import com.google.firebase.firestore.local.J
import com.google.firebase.firestore.local.K
import com.google.firebase.firestore.local.W
import com.google.firebase.firestore.local.c_2
import com.google.firebase.firestore.local.e_2
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Logger
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.MenuTracking
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import java.net.UnknownHostException
import kotlin.jvm.functions.Function0
import org.chromium.net.UrlRequest

/**
 * Runnable that performs one of several posted tasks on [target], selected by [type].
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {
    /**
     * Each branch casts target to its own expected type, so a target of the wrong runtime type
     * fails with an exception before any work is done.
     */
    override fun run() {
        when (type) {
            0 -> k_2.a(target as k_2)
            1 -> {
                val toolbar = target as Toolbar
                val actionMenuPresenter = toolbar
                val itemImpl = actionMenuPresenter
                // The cast already yields a non-null Toolbar, so the safe call always reaches
                // collapseActionView.
                itemImpl?.collapseActionView()
            }
            2 -> {
                val callback = target as g_2
                // Holding the lock on callback.a makes the l check, the decrement and the
                // completion call atomic with any other code that synchronizes on the same object.
                // Once l is set, further runs change nothing.
                synchronized(callback.a) {
                    if (callback.l) return
                    callback.k--
                    val notifications = callback.k
                    // Example: with k at 1 the decrement gives 0 and a() is called. An extra run
                    // starting from 0 gives -1, and b receives an IllegalStateException. Any
                    // result above 0 does nothing yet.
                    if (notifications <= 0L) {
                        if (notifications < 0L) callback.b(IllegalStateException()) else callback.a()
                    }
                }
            }
            3 -> {
                val period = target as t
                if (!period.M) period.q.f(period)
            }
            4 -> {
                val view = target as androidx.media3.ui.r
                view.n.start()
            }
            5 -> {
                val g = target as G
                g.d()
            }
            6 -> {
                val deepLinkRouter = target as DeepLinkRouter
                deepLinkRouter.runPendingAction()
            }
            7 -> {
                val scheduler = target as c_2.a_2
                val backfiller = scheduler.`this$0`
                // The backfill work runs through b.i under the label Backfill Indexes, and its
                // result is cast to Int to give the count that the log line reports.
                val numDocumentsRead = backfiller.b.i("Backfill Indexes", androidx.media3.exoplayer.analytics.r(backfiller, 5)) as Int
                Logger.a("IndexBackfiller", "Documents written: %s", numDocumentsRead)
                // schedule the next backfill run
                scheduler.a.a(AsyncQueue.TimerId.INDEX_BACKFILL, c_2.g, TaskRunnable(scheduler, 7))
            }
            8 -> {
                val migration = target as K
                // A one-element array is handed to J so that a flag set while the rows are read is
                // visible here afterwards.
                val ranBuildOverlays = arrayOf(false)
                migration.a.n("SELECT migration_name FROM data_migrations").c(J(ranBuildOverlays, 0))
                if (ranBuildOverlays[0]) {
                    val uids = HashSet<String>()
                    val cursor = migration.a.n("SELECT DISTINCT uid FROM mutation_queues").d()
                    // If reading the cursor throws, the cursor is closed before the exception is
                    // rethrown, and any failure from close is attached to it as suppressed. On
                    // success the cursor is closed after the loop instead.
                    try {
                        while (cursor.moveToNext()) uids.add(cursor.getString(0))
                    } catch (e: Throwable) {
                        try {
                            cursor?.close()
                        } catch (ex: Throwable) {
                            e.addSuppressed(ex)
                        }
                        throw e
                    }
                    cursor.close()
                    // recompute overlays for every pending mutation of each user
                    for (uidStr in uids) {
                        val uid = User(uidStr)
                        val mutationQueue = migration.a.c(uid, migration.a.b(uid))
                        // What b() returns for each batch of j() is merged into one HashSet, so an
                        // entry shared by several batches appears only once in the getAll request.
                        val overlaysToCompute = (mutationQueue as I).j().flatMapTo(HashSet()) { batch -> batch.b() }
                        val overlays = migration.a.a(uid)
                        val indexManager = migration.a.b(uid)
                        val remoteDocumentCache = migration.a.e
                        val overlayView = e_2(remoteDocumentCache, mutationQueue, overlays, indexManager)
                        overlayView.g(remoteDocumentCache.getAll(overlaysToCompute))
                    }
                    // The BUILD_OVERLAYS row is deleted only after every user has been processed,
                    // so an exception partway through leaves the row in place.
                    migration.a.m("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS")
                }
            }
            9 -> {
                val schema = target as W
                val db = schema.a
                // None of these CREATE statements uses IF NOT EXISTS, so on a database that
                // already has these tables or the read_time index this step fails. It can succeed
                // only once per database.
                db.execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))")
                db.execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))")
                db.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))")
                db.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)")
            }
            10 -> {
                val trace = target as AppStartTrace
                // The null check makes this branch one-shot: only the first run records the timer,
                // and later runs leave the reported values untouched. E receives the start reading
                // from c(), F receives c().b applied to the new Timer, and the builder is then
                // passed to trace.e.
                if (trace.o == null) {
                    trace.o = Timer()
                    val startTime = trace.c().a
                    val builder = trace.e
                    builder.E(startTime)
                    builder.F(trace.c().b(trace.o))
                    trace.e(builder)
                }
            }
            11 -> {
                val iterator = (target as com.google.net.cronet.okhttptransport.b_2).b.entries.iterator()
                // Entries are removed through the iterator rather than from the map, which keeps
                // the iteration valid while entries are dropped. Only calls that are already
                // cancelled are removed and have their UrlRequest cancelled.
                while (iterator.hasNext()) {
                    try {
                        val entry = iterator.next()
                        if ((entry.key as okhttp3.Call).isCanceled()) {
                            iterator.remove()
                            (entry.value as UrlRequest).cancel()
                        }
                    } catch (e: RuntimeException) {
                        // ignored, continue with the remaining requests
                    }
                }
            }
            12 -> {
                val experiences = target as MenuTracking
                try {
                    // Any failure while building or sending the payload goes to Jumbo.logException
                    // instead of escaping run.
                    Jumbo.sendEvent("menu_entities_app_tracking", null, JumboHelper.buildMenuTrackingPayload(experiences))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            13 -> {
                val experiences = target as AppDebugEventsTracking
                try {
                    // Follows the same pattern as the menu branch, but sends the debug-events
                    // payload.
                    Jumbo.sendEvent("app_debug_events", null, AppDebugEventsTracking.buildPayload(experiences))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            14 -> {
                val fragment = target as HomeListFragment
                fragment.runPendingUpdate()
            }
            15 -> {
                val tag = target as ZTag
                tag.setVisibility(8)
            }
            16 -> {
                val throwable = target as Throwable?
                if (throwable != null && throwable !is UnknownHostException) {
                    try {
                        val controller = com.google.firebase.crashlytics.e_2.a().a.g
                        val thread = Thread.currentThread()
                        val time = System.currentTimeMillis()
                        // The job captures the current time and thread at this moment and is
                        // queued on the controller's background worker instead of being run here.
                        val job = v(controller, time, throwable, thread)
                        val backgroundWorker = controller.e
                        backgroundWorker.a(com.google.firebase.crashlytics.internal.common.j_2(job))
                        // the communicator has to be initialised before logging
                        if (androidx.core.math.a_2.a == null) {
                            throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                        }
                    } catch (e: Exception) {
                        // Anything thrown inside the try is only printed, so run returns normally.
                        // This includes the communicator check, which runs after the job has
                        // already been queued.
                        e.printStackTrace()
                    }
                }
            }
            17 -> {
                val fragment = target as LocationSearchFragment
                // A missing binding throws out of run uncaught, unlike the tracking branches.
                val fragmentLocationSearchBinding = fragment.binding
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                fragmentLocationSearchBinding.recyclerView.v0(0)
            }
            18 -> {
                val tracking = target as NotificationTracking
                // The tracking object is not handled here. It is wrapped with code 12 and executed
                // on Jumbo.executor, so that work runs on that executor rather than the current
                // thread.
                val runnable = androidx.media3.exoplayer.source.SwitchDispatchRunnable(tracking, 12)
                Jumbo.executor.execute(runnable)
            }
            19 -> {
                val function = target as Function0<*>
                // The function's return value is discarded.
                function.invoke()
            }
            else -> {
                // Every type not matched above, including negative values and values above 19,
                // lands in this branch.
                val organism = target as CarouselGalleryView
                CarouselGalleryView.runPendingUpdate(organism)
            }
        }
    }
}
