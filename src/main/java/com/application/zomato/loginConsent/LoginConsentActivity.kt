/*
 * Shows one consent button on a screen of its own, built from the ButtonData passed in the
 * "button" extra and laid out alone in a LinearLayout. Taps go through ActionClickListener, and
 * handleClickAction passes an action on to ActionItemResolver with this activity.
 */
package com.application.zomato.loginConsent

import android.os.Bundle
import android.widget.LinearLayout
import com.application.zomato.activities.ActionClickListener
import com.library.zomato.ordering.preferences.view.UserPreferenceBottomSheetFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Asks the user's consent at sign-in (extra "button": the consent button); the button runs its action. */
class LoginConsentActivity : BaseAppCompactActivity() {
    /**
     * Being lazy, LoginConsentTracker is built and writes its page-viewed event only when value is
     * first read, and at most once per activity.
     */
    val trackerDelegate = lazy { LoginConsentTracker() }
    private lateinit var consentButton: UserPreferenceBottomSheetFragment.BottomButton

    /**
     * Calling this before onCreate throws UninitializedPropertyAccessException, since the lateinit
     * field is still unset.
     */
    fun getConsentButton(): UserPreferenceBottomSheetFragment.BottomButton = consentButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        consentButton = UserPreferenceBottomSheetFragment.BottomButton(this)
        // A missing extra leaves the button's data null. An extra of another serializable type
        // throws ClassCastException here.
        @Suppress("DEPRECATION")
        consentButton.currentData = intent.getSerializableExtra(EXTRA_BUTTON) as ButtonData?
        consentButton.setOnClickListener(ActionClickListener(this, 4))
        setContentView(LinearLayout(this).apply { addView(consentButton) })
    }

    fun handleClickAction(action: ActionItemData?) {
        ActionItemResolver.handleClickAction(action, this)
    }

    companion object {
        const val EXTRA_BUTTON = "button"
    }
}
