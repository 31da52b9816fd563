/*
 * Checks two entry points to the language sheet: the prompt on HomeActivity opened at the dining
 * tab, and the change-language button on ZomatoActivity. Each must show a LanguageBottomSheet
 * whose rows switch the app language. pick idles the main looper so the sheet is attached, then
 * taps the row with the given text. It then builds LanguageChangeActivity from the intent the tap
 * started and reads the resulting application locales.
 */
package com.application.zomato.language

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.fragment.DiningTabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.utils.LanguageChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageBottomSheetTest {
    /** Picks, on the sheet [activity] shows, the row named [name]; the language it changes to is [tag]. */
    private fun pick(activity: AppCompatActivity, name: String, tag: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("LanguageBottomSheet") as LanguageBottomSheet
        // The sheet's root must be a LinearLayout whose children after index 0 are TextView rows.
        val rows = sheet.requireView() as LinearLayout
        (1 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text.toString() == name }.performClick()
        // The locale is read only after LanguageChangeActivity has been set up from the intent the
        // tap started.
        Robolectric.buildActivity(LanguageChangeActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // toLanguageTags joins every set locale, so matching the single tag proves it is the only
        // locale set.
        assertEquals(tag, AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun theHomePromptAndTheSignInButtonOpenTheSheetWhoseRowsChangeTheLanguage() {
        val dining = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_TAB_ID, DiningTabsFragment.TAB_ID)
        val home = Robolectric.buildActivity(HomeActivity::class.java, dining).setup().get()
        home.findViewById<View>(R.id.language_prompt).performClick()
        pick(home, "हिन्दी", "hi")

        val signIn = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        signIn.findViewById<Button>(R.id.change_language_button).performClick()
        // Picking English after Hindi shows that each sheet really changes the locale, since this
        // check would fail if the first change had stuck.
        pick(signIn, "English", "en")
    }
}
