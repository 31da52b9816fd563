/*
 * Lets the app's component fill an AppUpdateDialogActivity's injected fields.
 */
package com.zomato.appupdate.activities

interface AppUpdateDialogActivityInjector {
    fun injectAppUpdateDialogActivity(activity: AppUpdateDialogActivity)
}
