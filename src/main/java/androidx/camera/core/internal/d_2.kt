package androidx.camera.core.internal

import com.application.zomato.app.ZomatoAppComponent
import dagger.internal.a_2
import androidx.fragment.app.FragmentManager
import javax.inject.Provider

object d_2 {
    /**
     * The component's provider for binding [id]: built on the first get, then the same object.
     */
    @JvmStatic
    fun <T> x(component: ZomatoAppComponent, id: Int): Provider<T> =
        a_2.b(ZomatoAppComponent.SwitchingProvider<T>(component, id))

    /** Has the bottom sheet [sheet] peek [height] px high ([message] names the lookup that must find its behaviour). */
    @JvmStatic
    fun z(sheet: android.view.View, message: String, height: Int, animate: Boolean) {
        com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet).setPeekHeight(height, animate)
    }

    /** A new transaction of [fragmentManager] (the second argument is the same manager). */
    @JvmStatic
    fun n(fragmentManager: FragmentManager, host: FragmentManager): androidx.fragment.app.a_2 =
        androidx.fragment.app.a_2(fragmentManager)
}
