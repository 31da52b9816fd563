/*
 * Shows one button from the ButtonData under [EXTRA_BUTTON], always with its text set and a click
 * listener attached.
 */
package com.application.zomato.red.screens.faq

import android.os.Bundle
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The membership's questions page; its button (extra [EXTRA_BUTTON]) runs the button's action. */
class GoldFAQActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializableExtra(String) is deprecated on newer Android versions; when the extra is
        // absent or of another type, an empty ButtonData is used instead, so the listener never
        // receives null.
        @Suppress("DEPRECATION")
        val buttonData = intent.getSerializableExtra(EXTRA_BUTTON) as? ButtonData ?: ButtonData()
        val button = ZButton(this)
        button.text = buttonData.text
        button.setOnClickListener(MultiActionClickListener(4, buttonData, this))
        setContentView(button)
    }

    companion object {
        const val EXTRA_BUTTON = "button"
    }
}
