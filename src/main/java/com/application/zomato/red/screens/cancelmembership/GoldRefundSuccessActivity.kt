/*
 * Shows a single button built from the ButtonData passed in the intent under [EXTRA_BUTTON]. The
 * button's text comes from that data, and a click listener is attached only when the data has a
 * click action. onActionItemClicked resolves an action against this activity and then finishes it.
 */
package com.application.zomato.red.screens.cancelmembership

import android.os.Bundle
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * Shown once a cancelled membership is refunded: its button (extra [EXTRA_BUTTON]) runs the
 * button's action and closes the page.
 */
class GoldRefundSuccessActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing or is not a ButtonData, this is null, and the button gets no
        // text and no listener.
        @Suppress("DEPRECATION")
        val buttonData = intent.getSerializableExtra(EXTRA_BUTTON) as? ButtonData
        val button = ZButton(this)
        button.text = buttonData?.text
        buttonData?.clickAction?.let { button.setOnClickListener(MultiActionClickListener(3, this, it)) }
        setContentView(button)
    }

    fun onActionItemClicked(actionItemData: ActionItemData) {
        ActionItemResolver.resolveAction(actionItemData, this)
        finish()
    }

    companion object {
        const val EXTRA_BUTTON = "button"
    }
}
