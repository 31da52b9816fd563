package androidx.appcompat.app

import com.application.zomato.user.drawer.DrawerFragment

/** The drawer's rows' interaction, for the drawer [fragment]. */
class DrawerRowInteraction(private val fragment: DrawerFragment) {
    /** Whether the container named [id] goes under the drawer's header: it needs an id, and the drawer on screen. */
    fun e(id: String?): Boolean = !id.isNullOrBlank() && fragment.isAdded
}
