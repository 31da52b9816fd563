/*
 * Shows one button configured from the ButtonData in the intent under [KEY_BUTTON], with a click
 * listener only when that data carries a click action. handleActionItem resolves an action with
 * this activity as context, then finishes the activity.
 */
package com.application.zomato.red.screens.cancelmembership

import android.os.Bundle
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The feedback asked for when gold is cancelled for a refund: its button runs its action and closes the screen. */
class RefundGoldFeedbackActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, yields null, which setButtonData receives
        // unchanged.
        val data = intent.getSerializableExtra(KEY_BUTTON) as? ButtonData
        val button = ZButton(this)
        button.setButtonData(data)
        data?.clickAction?.let { button.setOnClickListener(SnippetClickListener(5, this, it)) }
        setContentView(button)
    }

    fun handleActionItem(action: ActionItemData) {
        ActionItemResolver.resolveActionItem(action, this)
        finish()
    }

    companion object {
        const val KEY_BUTTON = "button_data"
    }
}
