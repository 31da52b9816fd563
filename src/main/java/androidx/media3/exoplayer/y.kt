/*
 * Adapts one small object to many unrelated callback interfaces from Media3, SQLite, Firebase,
 * Play services tasks, OkHttp and the app's UI layers. Each instance holds only a target and a
 * kind, and every callback casts target to the type it needs. An instance therefore works only for
 * the callbacks whose cast matches the target it was built with; any other call throws
 * ClassCastException. Only j and onSuccess branch on kind, and the other callbacks ignore it.
 * Apart from those two values, state lives in the target, and j's default branch and
 * registerBreadcrumbs lock on it.
 */
package androidx.media3.exoplayer

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.sqlite.db.framework.a
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.R
import com.application.zomato.app.GlobalStateController
import com.datavisor.vangogh.face.DVTokenClient
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.perf.config.RemoteConfigManager
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderUpdateItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartUpdateItemData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.utils.SCREEN_FAILURE_TYPE
import com.library.zomato.ordering.utils.ScreenFailureTracker
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.feature.FirebaseRemoteConfigHelper
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import okhttp3.EventListener
import java.io.IOException
import java.util.concurrent.TimeUnit

// Shared callback implementation; kind selects the behaviour of methods that serve several callbacks.
class y(
    val target: Any,
    val kind: Int
) : androidx.media3.common.util.l_2.a_2<Any>,
    MediaCodecUtil.f_2,
    androidx.sqlite.db.e_2.c_2,
    SwipeRefreshLayout.OnRefreshListener,
    com.google.android.datatransport.runtime.synchronization.a_2.a_3,
    com.google.firebase.inject.a_2.a_3,
    com.google.firebase.firestore.remote.s.a_2,
    com.google.android.gms.tasks.a_2,
    com.google.android.gms.tasks.e_2,
    com.google.android.gms.tasks.f_2,
    DVTokenClient.InitResultListener,
    androidx.arch.core.util.a_2<Any?, Any?>,
    ViewClickListener,
    com.google.android.gms.tasks.c_2,
    EventListener.Factory {

    /**
     * The client argument is not kept: the instance targets the shared GlobalStateController with
     * kind 13, so the cast in onResult succeeds.
     */
    constructor(client: DVTokenClient) : this(GlobalStateController.instance, 13)

    // Rebuilds the configuration for the captured context with both extra flags enabled
    override fun a(configuration: androidx.sqlite.db.e_2.b_2): androidx.sqlite.db.e_2 {
        // The cast needs target to be a Context, and the two copied fields come from the incoming
        // configuration unchanged.
        return FrameworkSQLiteOpenHelperFactory().a(
            androidx.sqlite.db.e_2.b_2.b_3.a(target as Context).apply {
                this.b = configuration.b
                this.c = configuration.c
                this.d = true
                this.e = true
            }.a()
        )
    }

    /**
     * Keeps the incoming update state and rebuilds the order item data from the view model's
     * provider, passing the cart repository for both repository parameters and false for the last
     * flag.
     */
    override fun apply_2(input: Any?): DialogDataResult<CartOrderUpdateItemData> {
        val updateItemData = input as CartUpdateItemData
        val cartFragmentViewModel = target as CartFragmentViewModel
        val cartRepoImpl: CartRepository = cartFragmentViewModel.cartRepo
        // The result is wrapped so the caller gets a DialogDataResult carrying the combined
        // CartOrderUpdateItemData.
        return DialogDataResult(
            CartOrderUpdateItemData(
                updateItemData.cartUpdateState,
                cartFragmentViewModel.orderItemDataProvider.getOrderItemData(updateItemData.orderItem, cartRepoImpl, cartRepoImpl, false)
            )
        )
    }

    override fun c(): Nothing? {
        (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2).i.a()
        // Always returns null, so the caller receives no value from this callback.
        return null
    }

    /**
     * Scores a codec candidate as 1 or 0. A candidate scores 1 only when its b value equals
     * format.l or the value MediaCodecUtil.b derives from the format, and its c check with false
     * also passes. For example, a matching b with a failing c check scores 0.
     */
    override fun d(candidate: Any?): Int {
        val codec = candidate as androidx.media3.exoplayer.mediacodec.j_2
        val format = target as Format
        val codecMimeType = codec.b
        return (if ((codecMimeType == format.l || codecMimeType == MediaCodecUtil.b(format)) && codec.c(format, false)) 1 else 0)
    }

    /**
     * The incoming result is ignored, and the continuation is the task returned by the target's a
     * call.
     */
    override fun e(result: Any?): Task<*> {
        return (target as com.google.firebase.remoteconfig.e_2).a()
    }

    override fun f(task: Task<*>): String? {
        // getResult rethrows a task failure of type IOException, and a null bundle is reported as
        // SERVICE_NOT_AVAILABLE.
        val bundle = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // The lookup order is registration_id, then unregistered, then error. The first key
        // present with a non-null value wins.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                // An error value of RST becomes INSTANCE_ID_RESET. Any other non-null error is
                // thrown with its own text, and no error at all falls through to
                // SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                bundle.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    /**
     * Every call gets the same EventListener instance, so all calls share one listener.
     */
    override fun create(call: okhttp3.Call): EventListener {
        return target as EventListener
    }

    override fun i(task: Task<*>) {
        val targetFirebaseConfigHelper = target as FirebaseRemoteConfigHelper
        val jumboInput = EventTable.Builder()
        jumboInput.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
        // Exactly one event is sent per fetch, and its action name records whether the task
        // succeeded.
        if (task.isSuccessful()) {
            targetFirebaseConfigHelper.getRemoteConfig().a()
            jumboInput.actionName = "FIREBASE_HELPER_FETCH_TASK_SUCCESS"
        } else {
            jumboInput.actionName = "FIREBASE_HELPER_FETCH_TASK_FAILED"
        }
        Jumbo.sendEvent(jumboInput.build())
    }

    /**
     * Each listener passed in is told about the tracks value read from the target at the moment of
     * the call.
     */
    override fun invoke(listener: Any) {
        (listener as Player.Listener).onTracksChanged((target as g0).i.d)
    }

    override fun j(provider: com.google.firebase.inject.b_2<Any?>) {
        // Kind 5 wires analytics breadcrumbs, kinds 6 and 7 hand the provider's value to
        // Crashlytics remote config objects, and every other kind stores an App Check provider.
        when (this.kind) {
            5 -> registerBreadcrumbs(provider)
            6 -> {
                val crashlyticsRemoteConfigListener =
                    target as com.google.firebase.crashlytics.internal.c_2
                com.google.firebase.crashlytics.internal.f_2.c.a(3)
                // The provider's instance is stored through set on the target's b field.
                crashlyticsRemoteConfigListener.b.set(provider.get() as com.google.firebase.crashlytics.internal.a_2)
            }
            7 -> {
                val remoteConfigInterop = provider.get() as com.google.firebase.remoteconfig.interop.a_2
                val remoteConfigDeferredProxy = target as com.google.firebase.crashlytics.internal.d_2
                remoteConfigInterop.a(remoteConfigDeferredProxy)
                val serviceLoggerLogDebug = com.google.firebase.crashlytics.internal.f_2.c
                serviceLoggerLogDebug.a(3)
            }
            else -> {
                val targetAuthTokenRetrieverImpl = target as com.google.firebase.firestore.auth.a_2
                // Locking the target makes the assignment and the follow-up call one step for
                // other code that synchronizes on the same object. A null provider value is
                // stored, and the call is skipped.
                synchronized(targetAuthTokenRetrieverImpl) {
                    val appCheckProvider = provider.get() as com.google.firebase.appcheck.interop.a_2?
                    targetAuthTokenRetrieverImpl.a = appCheckProvider
                    appCheckProvider?.b()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        val menuFragmentViewModelImpl = target as MenuFragmentViewModelImpl
        // The failure is recorded before the retry, so each retry click counts as one ORP screen
        // failure.
        ScreenFailureTracker.trackFailure(SCREEN_FAILURE_TYPE.ORP_SCREEN_FAILURE)
        menuFragmentViewModelImpl.retryLoad(null)
    }

    override fun onRefresh() {
        val onRefreshListener = target as Function0<*>
        // The target must be a Function0, and its return value is discarded.
        onRefreshListener.invoke()
    }

    override fun onResult(dvToken: String?, failureCode: Int) {
        val globalStateController = target as GlobalStateController
        // A failure code of 0 means success: the global state is cleared and the token is saved
        // under dv_token, even when it is null.
        if (failureCode == 0) {
            globalStateController.clearGlobalState()
            BasePreferencesManager.putString("dv_token", dvToken)
        } else {
            globalStateController.setGlobalState(failureCode)
            val jumboInput = EventTable.Builder()
            jumboInput.eventName = "DV_TOKEN_INIT_FAILED"
            var errorMessageResId: Int
            // Maps each code from 1 to 12 to its own message. For example, 7 logs
            // R.string.server_500 as the action name, and any other non-zero code, negatives
            // included, logs R.string.no_network_error.
            errorMessageResId = when (failureCode) {
                1 -> R.string.encryption_error
                2 -> R.string.signature_error
                3 -> R.string.decryption_error
                4 -> R.string.message_error
                5 -> R.string.network_connect_error
                6 -> R.string.server_400
                7 -> R.string.server_500
                8 -> R.string.access_key_error
                9 -> R.string.timeout_error
                10 -> R.string.anomaly_error
                11 -> R.string.sdk_anomaly
                12 -> R.string.fields_missing_error
                else -> R.string.no_network_error
            }
            jumboInput.actionName = ResourceUtils.getString(errorMessageResId)
            Jumbo.sendEvent(jumboInput.build())
        }
    }

    override fun onSuccess(result: Any?) {
        when (this.kind) {
            // Kind 11 passes the result as a nullable Boolean, so any other non-null result type
            // throws ClassCastException. Every other kind forwards the result to a Function1
            // target.
            11 -> RemoteConfigManager.b(target as RemoteConfigManager, result as Boolean?)
            else -> {
                val callback = target as Function1<Any?, *>
                callback.invoke(result)
            }
        }
    }

    private fun registerBreadcrumbs(provider: com.google.firebase.inject.b_2<Any?>) {
        val crashlyticsCore = target as com.google.firebase.crashlytics.a_2
        val logger = com.google.firebase.crashlytics.internal.f_2.c
        logger.a(3)
        val analyticsConnector = provider.get() as AnalyticsConnector
        val breadcrumbAnalyticsEventLogger =
            com.google.firebase.crashlytics.internal.analytics.d_2(analyticsConnector)
        val crashlyticsAnalyticsListener = com.google.firebase.crashlytics.b_2()
        var analyticsConnectorHandle: com.google.firebase.analytics.connector.a_2? =
            analyticsConnector.c("clx", crashlyticsAnalyticsListener)
        if (analyticsConnectorHandle == null) {
            logger.a(3)
            analyticsConnectorHandle =
                analyticsConnector.c("crash", crashlyticsAnalyticsListener)
            if (analyticsConnectorHandle != null) {
                logger.a(5)
            }
        }
        if (analyticsConnectorHandle != null) {
            logger.a(3)
            val breadcrumbAnalyticsEventReceiver = BreadcrumbAnalyticsEventReceiver()
            // The wrapper is built around the event logger with 500 and TimeUnit.MILLISECONDS.
            val blockingAnalyticsEventLogger = com.google.firebase.crashlytics.internal.analytics.c_2(
                breadcrumbAnalyticsEventLogger,
                500,
                TimeUnit.MILLISECONDS
            )
            // Buffered breadcrumbs in crashlyticsCore.c are replayed into the new receiver before
            // the four fields are swapped. All of it happens under the core's lock, so code
            // locking the same object never sees the list replayed without the receiver and logger
            // in place.
            synchronized(crashlyticsCore) {
                for (breadcrumb in crashlyticsCore.c as ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a_2>) {
                    breadcrumbAnalyticsEventReceiver.a(breadcrumb)
                }
                crashlyticsAnalyticsListener.b = breadcrumbAnalyticsEventReceiver
                crashlyticsAnalyticsListener.a = blockingAnalyticsEventLogger
                crashlyticsCore.b = breadcrumbAnalyticsEventReceiver
                crashlyticsCore.a = blockingAnalyticsEventLogger
            }
        } else {
            logger.a(5)
        }
    }
}
