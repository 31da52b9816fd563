package com.application.zomato.user.drawer

import com.zomato.lifecycle.ValueObserver

/** Observer of the drawer's events; [kind] 0 is a tap's action carried out, which the drawer passes on to its host. */
class DrawerEventObserver(val fragment: DrawerFragment, val kind: Int) : ValueObserver {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.drawerActionLiveData.value = value
        }
    }
}
