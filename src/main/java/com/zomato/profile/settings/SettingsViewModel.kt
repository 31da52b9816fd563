package com.zomato.profile.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.app.ZomatoApp
import com.application.zomato.notification.NotificationSettingsFragment
import com.application.zomato.settings.generic.data.NitroListItemData
import com.application.zomato.user.drawer.DrawerFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * The settings page: a row that opens the account settings and the notifications setting, a check
 * label whose tick is kept where the notification settings keep theirs.
 */
open class SettingsViewModel : ViewModel() {
    private val notifications = NotificationSettingsFragment.Presenter(
        ZomatoApp.instance.getSharedPreferences(NotificationSettingsFragment.PREFS, Context.MODE_PRIVATE))

    open val title: Int get() = R.string.settings_title

    open fun items(): ArrayList<NitroListItemData> = arrayListOf(
        NitroListItemData(ResourceUtils.getString(R.string.settings_account), NitroListItemData.TYPE_TAP),
        NitroListItemData(ResourceUtils.getString(R.string.settings_notifications), NitroListItemData.TYPE_CHECK_LABEL, notifications.isEnabled))

    /**
     * A tap row opens the account settings; an action row (log out) tells the backend, as the
     * drawer's log out does, then ends the session and closes the page.
     */
    fun onItemClicked(activity: Activity, item: NitroListItemData) {
        if (item.type == NitroListItemData.TYPE_TAP) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_ACCOUNT, true))
        } else {
            ApiCallActionHelper.call(DrawerFragment.LOGOUT_URL, emptyMap(), object : ActionCallback {
                override fun onStarted() = Unit

                override fun onSuccess(response: ApiCallActionResponse?) {
                    CommonLib.clearSession()
                    activity.finish()
                }

                override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                    activity.runOnUiThread { Toast.makeText(activity, response?.message ?: activity.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show() }
                }
            })
        }
    }

    /** The notifications label was ticked or unticked. */
    fun onCheckLabelTapped() = notifications.onSwitchChanged(!notifications.isEnabled)
}
