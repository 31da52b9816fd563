package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dining screen, opened with its init model: it shows the welcome page and runs the actions of
 * its buttons.
 */
class DineWelcomeActivity : BaseAppCompactActivity(), DineWelcomeFragment.Interaction {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DineWelcomeFragment()).commit()
        }
    }

    override fun handleButtonClick(action: ActionItemData?) {
        ActionItemResolver.resolveActionItem(action, this)
    }
}
