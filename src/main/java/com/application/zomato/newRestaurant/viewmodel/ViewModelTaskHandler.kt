/*
 * Gathers many callback interfaces into one class whose integer kind selects what apply, g and
 * onCompleted do. apply maps Resource, TabbedPageData, LoadState, dialog and SQLiteDatabase inputs
 * to view values, visibility codes, a theme attribute, dialog results or a list of transport
 * contexts read from the database. The Task overrides do three things: they turn a failed Void
 * task into a FirebaseFirestoreException, store and track the Google Pay readiness result in
 * GpayStatusHolder, and call b on a client call once it succeeds. Only kind is stored on the
 * instance; the shared state lives in static holders such as GpayStatusHolder.
 */
package com.application.zomato.newRestaurant.viewmodel

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.TypedValue
import com.application.zomato.R
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabbedPageData
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.l_2
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.q
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.util.Util
import com.google.firebase.firestore.util.f_2
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.Resource
import io.grpc.ClientCall
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import kotlin.collections.k_2
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.common.GpayStatusHolder
import payments.zomato.paymentkit.tracking.PaymentTracker

// Each instance serves one of several small callbacks, selected by [kind].
class ViewModelTaskHandler(val kind: Int) : androidx.arch.core.util.Function<Any?, Any?>,
    FeatureManager.Callback,
    l_2.a_2,
    com.google.firebase.platforminfo.e_2.a_2,
    com.google.firebase.components.d_2,
    f_2,
    OnSuccessListener<ClientCall<*, *>>,
    Continuation<Void?, Void?>,
    SuccessContinuation<Any?, Any?>,
    OnCompleteListener<Boolean?> {

    /**
     * A kind without its own branch, such as 9 or 12, reaches the last line and reads obj as a
     * nullable LoadState.
     */
    override fun apply(obj: Any?): Any? {
        if (kind == 0) {
            // A null Resource makes the comparison false.
            return (obj as Resource<*>?)?.status == Resource.Status.LOADING
        }
        if (kind == 1) {
            // Metadata is returned only on SUCCESS; a null Resource, any other status or null data
            // gives null.
            val resource = obj as Resource<*>?
            return if (resource?.status == Resource.Status.SUCCESS) (resource.data as MasterApiResponseData?)?.getResMetadata() else null
        }
        if (kind == 2) {
            // The data is wrapped as it is, even when null.
            return DialogDataResult((obj as Resource<*>).data)
        }
        if (kind == 3) {
            return ((obj as Resource<*>).data as HomeData?)?.getTabFloatingViewData()
        }
        // 8 = View.GONE, 0 = View.VISIBLE
        if (kind == 4) {
            return if ((obj as TabbedPageData).getHeaderData() == null) 8 else 0
        }
        if (kind == 5) {
            // Hidden when either the header or its image is missing.
            return if ((obj as TabbedPageData).getHeaderData()?.getImage() == null) 8 else 0
        }
        if (kind == 6) {
            // Stays null when there is no click action. Otherwise a new TypedValue is resolved
            // against the app theme and returned even if resolving threw; that exception is only
            // logged.
            var typedValue: TypedValue? = null
            if ((obj as TabbedPageData).getHeaderData()?.getClickAction() != null) {
                typedValue = TypedValue()
                try {
                    ResourceUtils.appContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                } catch (e: Exception) {
                    NetworkConfigHolder.exceptionLogger.logAndPrintException(e)
                }
            }
            return typedValue
        }
        if (kind == 7) {
            return (obj as TabbedPageData).getHeaderData()?.getBottomButton()
        }
        if (kind == 8) {
            // A null anywhere along the chain, from side bar to icon data, yields null.
            return (obj as TabbedPageData).getSideBarData()?.getItems()?.let { list -> k_2.E(1, list) as SideBarItem? }?.getIconData()?.getCode()
        }
        if (kind == 13) {
            // The join keeps only contexts with at least one event, and distinct drops the
            // repeated rows the join gives for each event.
            val rawQuery = (obj as SQLiteDatabase).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", emptyArray<String>())
            val arrayList = ArrayList<TransportContext>()
            try {
                // Columns are read by position: 1 is the backend name, 2 the priority and 3 the
                // extras. Column 0 (_id) is selected but never read.
                while (rawQuery.moveToNext()) {
                    val builder = TransportContext.a()
                    builder.b(rawQuery.getString(1))
                    // The stored integer priority is mapped back through PriorityMapping.b.
                    builder.c = PriorityMapping.b(rawQuery.getInt(2))
                    val string = rawQuery.getString(3)
                    // A null extras column stays null; otherwise the text is Base64-decoded with
                    // flags 0.
                    builder.b = if (string == null) null else Base64.decode(string, 0)
                    arrayList.add(builder.a())
                }
                return arrayList
            } finally {
                // The cursor is closed both on normal return and when reading a row throws.
                rawQuery.close()
            }
        }
        if (kind == 23) {
            // The incoming content becomes the second text field and the localized ok string the
            // fourth. The other text fields are empty, the flag is false and the action is
            // CLOSE_CART.
            return DialogDataResult(CartDialogData("", (obj as DialogDataResult<*>).getContent() as String?, "", ResourceUtils.getString(R.string.ok), "", false, NextActionType.CLOSE_CART))
        }
        // True only for FAILED or NO_CONTENT; null or any other state gives false.
        val loadState = obj as LoadState?
        return loadState == LoadState.FAILED || loadState == LoadState.NO_CONTENT
    }

    override fun c(context: Context): String {
        // A null applicationInfo gives an empty string instead of the version number as text.
        val targetSdkVersion = context.getApplicationInfo()?.targetSdkVersion
        return if (targetSdkVersion != null) targetSdkVersion.toString() else ""
    }

    /**
     * Returns a completed Task with a null result, whatever the input.
     */
    override fun then(obj: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }

    /**
     * On success the task result is passed through. On failure the exception is asserted non-null,
     * so a failed task with no exception throws NullPointerException.
     */
    override fun then(task: Task<Void?>): Void? {
        if (task.isSuccessful) return task.result as Void?

        var firebaseFirestoreException = task.exception!!
        // gRPC StatusException and StatusRuntimeException are replaced by Util.e applied to their
        // status.
        if (firebaseFirestoreException is StatusException) {
            firebaseFirestoreException = Util.e((firebaseFirestoreException as StatusException).getStatus())
        } else if (firebaseFirestoreException is StatusRuntimeException) {
            firebaseFirestoreException = Util.e((firebaseFirestoreException as StatusRuntimeException).getStatus())
        }
        // A FirebaseFirestoreException is rethrown as it is. Anything else is wrapped with code
        // UNKNOWN, with the original kept as the cause.
        if (firebaseFirestoreException is FirebaseFirestoreException) throw firebaseFirestoreException
        throw FirebaseFirestoreException(firebaseFirestoreException.message, FirebaseFirestoreException.Code.UNKNOWN, firebaseFirestoreException)
    }

    override fun g(container: q): Any? {
        // Kind 15 reads ExecutorsRegistrar.c, and 19 builds the messaging component. Every other
        // kind falls to FirebaseSessionsRegistrar.b.
        if (kind == 15) return ExecutorsRegistrar.c.get()
        if (kind == 19) return FirebaseMessagingRegistrar.a(container)
        return FirebaseSessionsRegistrar.b(container)
    }

    override fun onCompleted(enabled: Boolean) {
        // Nothing runs when enabled is false. Kind 10 only sets the static m flag, while kind 11
        // and the other kinds run their work under crashshield.
        if (kind == 10) {
            if (enabled) {
                com.facebook.f_2.m = true
            }
        } else if (kind == 11) {
            if (enabled) {
                if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.aam.b_2::class.java)) return
                try {
                    try {
                        // An Exception while handing the new aam a_2 to the f_2.c executor is
                        // swallowed by the inner catch. Only other Throwables reach crashshield.
                        com.facebook.f_2.c().execute(com.facebook.appevents.aam.a_2())
                    } catch (e: Exception) {
                        // A failure to schedule the task is ignored.
                    }
                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.aam.b_2::class.java, th)
                }
            }
        } else if (enabled) {
            if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.h_2::class.java)) return
            try {
                // The b flag is set to true before a() runs.
                com.facebook.appevents.iap.h_2.b.set(true)
                com.facebook.appevents.iap.h_2.a()
            } catch (th2: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.iap.h_2::class.java, th2)
            }
        }
    }

    override fun onComplete(completedTask: Task<Boolean?>) {
        // getResult rethrows an ApiException from the task directly; any other failure arrives
        // wrapped in RuntimeExecutionException, and the holder is then left unchanged.
        GpayStatusHolder.isReadyToPay = completedTask.getResult(ApiException::class.java)
        val isIsReadyToPayAPICalled = GpayStatusHolder.isReadyToPay
        // Tracks "1" for ready, "0" for not ready and "2" when the stored result is null.
        PaymentTracker.trackEvent(28, "SDKUpiGpayHealthCheckStatus", if (isIsReadyToPayAPICalled != null) if (isIsReadyToPayAPICalled) "1" else "0" else "2", null, null, null)
    }

    override fun a(value: com.google.firebase.firestore.auth.c_2) {
        // Change notifications need no handling here.
    }

    override fun onSuccess(result: ClientCall<*, *>) {
        // Runs only when the task succeeds, calling b on the resulting client call.
        result.b()
    }

    companion object {
        /**
         * Ignores both arguments and returns a new, empty mutable list on each call.
         */
        fun newEmptyList(paramName: String, params: List<Any?>): ArrayList<Any?> { return ArrayList() }
    }
}
