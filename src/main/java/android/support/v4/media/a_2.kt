package android.support.v4.media

import com.zomato.android.zcommons.aerobar.AeroBarManager

/**
 * The app's shared short helpers, kept under this short name.
 */
object a_2 {
    /** Whether [manager] shows the carts of several restaurants at once; [expression] names the call read. */
    @JvmStatic
    fun v(manager: AeroBarManager, expression: String): Boolean = manager.isMultiCartAeroBarEnabled()
}
