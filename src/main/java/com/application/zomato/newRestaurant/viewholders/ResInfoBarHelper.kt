/*
 * Collects many small callbacks in one class: the kind value chosen at construction decides which
 * branch apply, g and onCompleted run, so each instance does a different job per kind. apply maps
 * page data (Resource wrappers, TabbedPageData or a Cursor) to a single field or derived value. g
 * builds Firebase component instances from a component container. onCompleted reacts to a feature
 * flag result by setting state or registering more callbacks, some of which are new instances of
 * this class. The companion holds small helpers, such as the layout inflation used by the
 * renderer.
 */
package com.application.zomato.newRestaurant.viewholders

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.util.Function
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.ViewModelDispatcher
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.TabbedPageData
import com.application.zomato.tabbed.home.HomeCartRestoreTask
import com.application.zomato.user.drawer.SdkCallbackAdapter
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.perf.util.Timer
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.library.zomato.ordering.data.MasterApiResponseData
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.util.HashMap
import java.util.Locale

/**
 * kind is fixed per instance; each when falls to its else branch for any value it does not list,
 * so a kind meant for one method gives the default behaviour in the others.
 */
class ResInfoBarHelper(@JvmField val kind: Int) :
    Function<Any?, Any?>, FeatureManager.Callback, com.google.android.datatransport.g_2,
    com.google.android.datatransport.runtime.scheduling.persistence.l_2.a_2, com.google.firebase.platforminfo.e_2.a_2,
    com.google.firebase.components.e_2, com.google.firebase.components.d_2,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?> {

    companion object {
        @JvmStatic
        fun ZRoundedImageView.dpToPxLocal(key:String,value:Int):Int {
            return ViewUtils2.dpToPx(value,context)
        }

        @JvmStatic
        fun LayoutConfigData.hashCodeCombine(label: Int, value: Int): Int {
            // Int arithmetic wraps on overflow. Example: hashCode 10, label 2, value 3 gives (10 +
            // 2) * 3 = 36.
            return (hashCode() + label) * value
        }

        @JvmStatic
        fun inflateLayout(reference:Int,parent:ViewGroup,id:ViewGroup?,key: String,value:Boolean): View{
            // Only parent's context is used; id is the root the view may be attached to and value
            // is attachToRoot, while key is ignored.
            return LayoutInflater.from(parent.context).inflate(reference,id,value)
        }

        @JvmStatic
        fun debugLowercase(key: String,text:String,keyTwo:String): String{
            // key and keyTwo are ignored; lowercasing uses the device's default locale, so results
            // can differ between locales.
            return text.lowercase(Locale.getDefault())
        }

        @JvmStatic
        fun Class<*>.singletonMap(label: AtProtobuf.a_2): HashMap<Class<*>, AtProtobuf.a_2>{
            // Returns a new mutable map holding just the receiver class mapped to label.
            return java.util.HashMap<Class<*>, AtProtobuf.a_2>().apply { put(this@singletonMap, label) }
        }

        @JvmStatic
        fun Timer.recordTimerAndStop(id: com.google.firebase.perf.metrics.b_2, value: com.google.firebase.perf.metrics.b_2){
            // a() is read from this timer and passed to id before value is handed on, so the two
            // calls run in this order.
            id.j(a())
            com.google.firebase.perf.network.h_2.c(value)
        }
    }

    override fun a(registrar: ComponentRegistrar): List<*> {
        // Returns whatever the registrar exposes as components.
        return registrar.components
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                // Kinds 1 and 2 return a field only when the status is SUCCESS; a null resource,
                // any other status or null data all give null.
                val resource = input as Resource<MasterApiResponseData?>?
                return if (resource?.status == Resource.Status.SUCCESS)
                    resource?.data?.pageHeaderData
                else null
            }

            2 -> {
                val resource = input as Resource<MasterApiResponseData?>?
                return if (resource?.status == Resource.Status.SUCCESS)
                    resource?.data?.navigationHeader
                else null
            }

            3 -> {
                // No status check here: showPriorityTab is returned whatever the status, and a
                // null input makes the cast throw.
                return ((input as Resource<HomeData?>).data)
                    ?.showPriorityTab
            }

            4 -> {
                val resource = input as Resource<HomeData?>
                return if (resource.status == Resource.Status.SUCCESS) {
                    // Takes the first sub-tab of the first tab; a null tabs or subtabs list
                    // short-circuits to null.
                    resource.data?.tabs?.let { ListUtils.getItemAt(0, it) }
                        ?.subtabs?.let { ListUtils.getItemAt(0, it) }
                } else null
            }

            6 -> return (input as TabbedPageData).navigationHeaderData?.rightButtons
            7 -> {
                return (input as TabbedPageData).headerData?.contentDescription?.accessibilityTextToRead
            }

            8 -> return (input as TabbedPageData).headerData?.subtitle

            9 -> {
                // A bottom button with non-null text selects size_90; a missing header, button or
                // text selects size_70.
                return if ((input as TabbedPageData)
                        .headerData?.bottomButton?.text != null
                ) ResourceUtils.getDimension(R.dimen.size_90)
                else ResourceUtils.getDimension(R.dimen.size_70)
            }

            10 -> {
                // Uses the second side-bar item (index 1); with fewer than two items or any null
                // step, an empty string is returned.
                return (input as TabbedPageData)
                    .sideBarData?.items?.getOrNull(1)?.title?.text ?: ""
            }

            11 -> {
                // Returns 8 when there is no second side-bar item and 0 when there is, checking
                // the same item kind 10 reads.
                return if ((input as TabbedPageData)
                        .sideBarData?.items?.getOrNull(1) == null
                ) 8
                else 0
            }

            else -> {
                // Every other kind, including 5, treats input as a Cursor: it advances one row and
                // returns column 0 as a Long, or null once no row is left.
                val cursor = input as Cursor
                return if (!cursor.moveToNext()) null else cursor.getLong(0)
            }
        }
    }

    override fun b(exception: Exception) {
    }

    override fun c(context: Context): String {
        val sdkVersion = Build.VERSION.SDK_INT
        return when {
            // Checks run in order, so a device reporting several features gets the first match;
            // automotive is only checked on API 23+ and embedded on API 26+, and no match gives an
            // empty string.
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
            sdkVersion >= Build.VERSION_CODES.M && context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_AUTOMOTIVE
            )
            -> "auto"

            sdkVersion >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_EMBEDDED
            )
            -> "embedded"

            else -> ""
        }
    }

    /**
     * The input is ignored; the result is always Tasks.forResult(null).
     */
    override fun then(input: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }

    override fun then(input: Task<Any?>): Any? {
        return if (input.isSuccessful) {
            // The result must be an AppCheckTokenResult or the cast throws; both branches return a
            // Task.
            Tasks.forResult((input.result as AppCheckTokenResult).a())
        } else {
            // A failed task is passed on as a failed Task carrying the same exception.
            Tasks.forException<Any?>(input.exception!!)
        }
    }

    override fun g(kinComp: com.google.firebase.components.q): Any? {
        when (kind) {
            23 -> {
                // Kind 23 returns the shared UiExecutor without reading the container.
                return UiExecutor.INSTANCE
            }

            24 -> {
                return TransportRegistrar.a(kinComp)
            }

            27 -> {
                // The container lookup happens first; its result is paired with the shared c_2
                // instance resolved below.
                val kinInfo = kinComp.g(com.google.firebase.platforminfo.d_2::class.java)
                // Lazily create the shared instance under a class lock
                var instance = com.google.firebase.platforminfo.c_2.b
                if (instance == null) {
                    synchronized(com.google.firebase.platforminfo.c_2::class.java) {
                        // Read again inside the lock so a thread that waited does not create a
                        // second instance after another thread has set it.
                        instance = com.google.firebase.platforminfo.c_2.b
                        if (instance == null) {
                            instance = com.google.firebase.platforminfo.c_2()
                            com.google.firebase.platforminfo.c_2.b = instance
                        }
                    }
                }
                return com.google.firebase.platforminfo.b_2(
                    kinInfo,
                    instance
                )
            }

            else -> {
                // Any other kind is delegated to FirebaseSessionsRegistrar with the same
                // container.
                return FirebaseSessionsRegistrar.f(kinComp)
            }
        }
    }

    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            14 -> {
                // The three callbacks are registered only when the flag is on and q.b() also
                // returns true; otherwise nothing is registered.
                if (enabled && com.facebook.q.b()) {
                    FeatureManager.a(
                        SdkCallbackAdapter(5),
                        FeatureManager.Feature.CrashReport
                    )
                    // This new instance has kind 17, which apply, g and onCompleted do not list,
                    // so its onCompleted runs the else branch.
                    FeatureManager.a(
                        ResInfoBarHelper(17),
                        FeatureManager.Feature.ErrorReport
                    )
                    FeatureManager.a(
                        ViewModelDispatcher(12),
                        FeatureManager.Feature.AnrReport
                    )
                }
            }

            15 -> {
                if (enabled) {
                    // Only ever sets the flag to true; a false result leaves it unchanged.
                    com.facebook.f_2.o = true
                }
            }

            16 -> {
                if (enabled) {
                    // Runs only when a_2.b(ModelManager) is false; any Throwable from the call is
                    // handed to a_2.a with ModelManager instead of escaping.
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(ModelManager::class.java)) {
                        try {
                            com.facebook.internal.v.I(HomeCartRestoreTask(2))
                        } catch (throwable: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(ModelManager::class.java, throwable)
                        }
                    }
                }
            }

            else -> {
                if (enabled) {
                    // Any other kind, including 17, makes this call when enabled and does nothing
                    // otherwise.
                    com.google.android.gms.internal.measurement.P.u()
                }
            }
        }
    }
}
