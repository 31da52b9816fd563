package com.application.zomato.user.drawer

/** The screen that holds the drawer, told when an action in the drawer is done. */
interface DrawerActionListener {
    fun onDrawerAction()
}
