package com.library.zomato.ordering.dine.welcome.view

import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dining screen, opened with its init model; it runs the actions of the welcome page's buttons.
 * The screen itself is not in this build yet.
 */
class DineWelcomeActivity : BaseAppCompactActivity(), DineWelcomeFragment.Interaction {
    override fun handleButtonClick(action: ActionItemData?) {
        ActionItemResolver.resolveActionItem(action, this)
    }
}
