package com.zomato.profile.account_settings

import com.application.zomato.R
import com.application.zomato.settings.generic.data.NitroListItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.profile.settings.SettingsViewModel

/** The account settings page: its one row signs the user out. */
class AccountSettingsViewModel : SettingsViewModel() {
    override val title: Int get() = R.string.settings_account

    override fun items(): ArrayList<NitroListItemData> =
        arrayListOf(NitroListItemData(ResourceUtils.getString(R.string.drawer_logout), NitroListItemData.TYPE_ACTION))
}
