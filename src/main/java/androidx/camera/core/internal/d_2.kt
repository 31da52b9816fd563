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

    /** Sets the peek height of the sheet behaviour of [view] ([message] names the lookup). */
    @JvmStatic
    fun z(view: android.view.View, message: String, peekHeight: Int, animate: Boolean) {
        com.google.android.material.bottomsheet.BottomSheetBehavior.from(view).setPeekHeight(peekHeight, animate)
    }

    /** A new transaction of [fragmentManager] (the second argument is the same manager). */
    @JvmStatic
    fun n(fragmentManager: FragmentManager, host: FragmentManager): androidx.fragment.app.a_2 =
        androidx.fragment.app.a_2(fragmentManager)

    /** `(c - a * b) / d`: with a = y1, b = x2, c = y2 * x1 and d = x1 - x2, where the line through (x1, y1) and (x2, y2) meets x = 0. */
    @JvmStatic
    fun j(a: Float, b: Float, c: Float, d: Float): Float = (c - a * b) / d
}
