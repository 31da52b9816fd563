package com.application.zomato.user.contactPermissions.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ActionItemResolver

/** Hears taps on a contact permissions tab's snippets: a tap opens the app's settings, where the contacts permission is given. */
class ContactPermissionsTabFragmentSetupViews1(
    private val fragment: ContactPermissionsTabFragment,
    private val activity: FragmentActivity
) : BaseSnippetInteractionProvider {
    override fun onSnippetClicked(item: UniversalRvData) {
        if (!fragment.isAdded) return
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    /** A list's background button was tapped: its action is carried out from the tab's page. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        if (fragment.isAdded) ActionItemResolver.resolveActionItem(clickAction, activity, fragment = fragment)
    }
}
