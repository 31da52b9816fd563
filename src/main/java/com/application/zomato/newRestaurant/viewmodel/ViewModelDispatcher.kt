/*
 * Routes calls from several callback interfaces through one class, and its integer kind picks what
 * apply, g and onCompleted do. apply turns Resource and TabbedPageData inputs into view-ready
 * values such as tab metadata, font data, colours, spacing, images and flags. g picks a Firebase
 * component factory, and onCompleted runs feature-flag work. The other overrides (b, c, d, then)
 * ignore kind and behave the same for every instance. Only kind is stored, so one instance can
 * serve any number of calls in any order.
 */
package com.application.zomato.newRestaurant.viewmodel

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.k_2
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabbedPageData
import com.application.zomato.tabbed.home.TabsFontSizeData
import com.facebook.appevents.j_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.q
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.data.TabsMetadata
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment
import com.zomato.android.zcommons.tabbed.widget.HomeViewPager
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.snippets.SnippetView
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.nio.charset.Charset
import java.util.Collections

// Each instance serves one of several small callbacks, selected by [kind].
class ViewModelDispatcher(val kind: Int) : androidx.arch.core.util.Function<Any?, Any?>,
    HomeViewPager.Listener,
    FeatureManager.Callback,
    com.google.firebase.platforminfo.e_2.a_2,
    com.google.firebase.components.d_2,
    com.google.android.datatransport.d_2,
    SuccessContinuation<Any?, Any?>, k_2.b_2 {

    /**
     * Each branch casts obj to the type its kind expects, so a wrong input type throws
     * ClassCastException. A kind without its own branch, such as 1 or 9, falls to the final else.
     */
    override fun apply(obj: Any?): Any? {
        return if (kind == 0) {
            // A null Resource, a status other than SUCCESS or null data all leave result as null.
            val resource = obj as Resource<*>?
            var result: TabsMetadata? = null
            if (resource?.status == Resource.Status.SUCCESS) {
                val data = resource.data as MasterApiResponseData?
                if (data != null) {
                    result = data.getTabsMetadata()
                }
            }
            result
        } else if (kind == 2) {
            (obj as Resource<*>).data as TabbedPageData?
        } else if (kind == 3) {
            val resource = obj as Resource<*>
            // Data is cast with a nullable cast on each read, so null data gives TabsFontSizeData
            // with both fonts null.
            TabsFontSizeData((resource.data as HomeData?)?.getSelectedTitleFont(), (resource.data as HomeData?)?.getUnselectedTitleFont())
        } else if (kind == 4) {
            // Reads the icon colour of the first side-bar item, fetched through safeGet at index
            // 0. A missing side bar, item list, item or icon passes null to resolveColor.
            ViewUtils2.resolveColor(ZomatoApp.instance, (obj as TabbedPageData).getSideBarData()?.getItems()?.let { list -> ListUtils2.safeGet<SideBarItem?>(0, list) }?.getIconData()?.getColor())
        } else if (kind == 5) {
            (obj as TabbedPageData).getHeaderData()?.getImage()
        } else if (kind == 6) {
            (obj as TabbedPageData).getHeaderData()?.getBottomButton()?.getButtonAlignment() == ButtonAlignment.CENTER
        } else if (kind == 7) {
            // CENTER alignment gets the extra/micro pair as the first two spacings. Any other
            // alignment, or a missing header or button, gets macro/zero. The last two values are
            // the same in both cases.
            if ((obj as TabbedPageData).getHeaderData()?.getBottomButton()?.getButtonAlignment() == ButtonAlignment.CENTER) {
                LayoutConfigData(R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_page_side)
            } else {
                LayoutConfigData(R.dimen.sushi_spacing_macro, R.dimen.zerodp, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_page_side)
            }
        } else if (kind == 8) {
            (obj as TabbedPageData).getSideBarData()?.getItems()?.let { list -> kotlin.collections.k_2.A(list) as SideBarItem? }?.getIconData()?.getCode()
        } else if (kind == 16) {
            // kind 16 is the only branch that expects a CrashlyticsReport; the string from the
            // transform is encoded as UTF-8 bytes.
            CrashlyticsReportJsonTransform.a.a(obj as CrashlyticsReport).toByteArray(Charset.forName("UTF-8"))
        } else {
            // True only when the Resource is non-null, LOADING and already holds data; a null
            // Resource gives false.
            val resource = obj as Resource<*>?
            resource?.status == Resource.Status.LOADING && resource.data != null
        }
    }

    /**
     * Same for every kind: the DataSpec is passed through b with the params taken from the atomic
     * lib config.
     */
    override fun b(dataSpec: DataSpec): DataSpec {
        return dataSpec.b(AtomicLibInit.getConfig().getDataSpecParams())
    }

    /**
     * getInstallerPackageName gives null when no installer is recorded for this app; that case
     * returns an empty string and skips FirebaseCommonRegistrar.a.
     */
    override fun c(context: Context): String {
        val installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName())
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /**
     * Identity mapping: every kind returns the URI unchanged.
     */
    override fun d(uri: Uri): Uri {
        return uri
    }

    /**
     * Ignores the incoming value and returns an already completed Task with a null result.
     */
    override fun then(obj: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }

    /**
     * Kind 15 reads ExecutorsRegistrar.a, and 17 and 18 build from the container. Every other kind
     * falls through to FirebaseSessionsRegistrar.a.
     */
    override fun g(container: q): Any? {
        if (kind == 15) return ExecutorsRegistrar.a.get()
        if (kind == 17) return FirestoreRegistrar.a(container)
        if (kind == 18) return FirebasePerfRegistrar.a(container)
        return FirebaseSessionsRegistrar.a(container)
    }

    /**
     * Nothing happens when enabled is false. Kinds 10 and 11 have their own branches, and any
     * other kind runs the anrreport b_2.a call.
     */
    override fun onCompleted(enabled: Boolean) {
        if (kind == 10) {
            if (enabled) {
                // When crashshield a_2.b returns true for this class, the work is skipped.
                // Otherwise a Throwable from either call goes to crashshield a_2.a instead of
                // escaping.
                if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.k_2::class.java)) return
                try {
                    // The new j_2 is added to e before c is called, so it is already present when
                    // c runs.
                    FetchedAppSettingsManager.e.add(j_2())
                    FetchedAppSettingsManager.c()
                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.k_2::class.java, th)
                }
            }
        } else if (kind != 11) {
            if (enabled) com.facebook.internal.instrument.anrreport.b_2.a()
        } else if (enabled) {
            // Same crashshield pattern as kind 10; the b flag is set to true before a.a() runs.
            if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.eventdeactivation.a_2::class.java)) return
            try {
                com.facebook.appevents.eventdeactivation.a_2.b = true
                com.facebook.appevents.eventdeactivation.a_2.a.a()
            } catch (th2: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.eventdeactivation.a_2::class.java, th2)
            }
        }
    }

    companion object {
        /**
         * getDimensionPixelOffset truncates the pixel value, while getDimensionSize below rounds
         * it and returns at least 1 px for a non-zero dimension.
         */
        fun getDimensionOffset(view: View, id: Int): Int {
            return view.context.resources.getDimensionPixelOffset(id)
        }

        /**
         * expressionName is not used; only the colour id and the view's context matter, as in
         * resolveColorFromRating below.
         */
        fun resolveColorFromView(view: SnippetView, expressionName: String, id: Int): Int {
            return ViewUtils2.resolveColor(id, view.context)
        }

        fun resolveColorFromRating(rating: ZMenuRating, expressionName: String, id: Int): Int {
            return ViewUtils2.resolveColor(id, rating.context)
        }

        /**
         * Builds a new GradientDrawable on each call, so changing one result does not affect
         * another.
         */
        fun createShapeDrawable(shape: Int, fillColor: Int): GradientDrawable {
            return GradientDrawable().apply {
                setShape(shape)
                setColor(fillColor)
            }
        }

        /**
         * Searches only within the fragment's root layout; expressionName is not used.
         */
        fun findFragmentView(fragment: BaseMenuCustomizationFragment, id: Int, expressionName: String?): View {
            return fragment.getRootLayout().findViewById(id)
        }

        /**
         * Copies source first, so later changes to source do not show in the returned map. Writes
         * through the returned map throw UnsupportedOperationException.
         */
        fun unmodifiableCopy(source: HashMap<Any, Any>): Map<Any, Any> {
            return Collections.unmodifiableMap(HashMap(source))
        }

        fun getDimensionSize(view: View, id: Int): Int {
            return view.context.resources.getDimensionPixelSize(id)
        }

        /**
         * Ignores expressionName and delegates to getDimensionOffset; the next line does the same
         * with getDimensionSize.
         */
        fun getDimenFromView(view: View, expressionName: String, id: Int): Int = getDimensionOffset(view, id)

        fun getDimensionPixelSize(view: View, expressionName: String, id: Int): Int = getDimensionSize(view, id)
    }
}
