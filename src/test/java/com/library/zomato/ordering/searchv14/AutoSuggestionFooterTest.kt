/*
 * Builds the auto-suggestion fragment with footer data in its arguments and checks the footer view
 * it puts third among its root's children. When a button is given, the footer shows the button's
 * text, and a tap opens the button's deeplink in preference to the footer's own. A footer with no
 * action at all accepts the tap and starts nothing.
 */
package com.library.zomato.ordering.searchv14

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.search.viewholders.AutoSuggestFooterView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoSuggestionFooterTest {
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun footerOf(footer: AutoSuggestFooterView.FooterData): AutoSuggestFooterView {
        val fragment = AutoSuggestionV14Fragment().apply { arguments = bundleOf(AutoSuggestionV14Fragment.ARG_FOOTER to footer) }
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Relies on the footer being the child at index 2 of the fragment's root; any change to
        // that layout breaks the cast.
        return (fragment.requireView() as ViewGroup).getChildAt(2) as AutoSuggestFooterView
    }

    /**
     * Builds an action of the ActionItemResolver.ACTION_DEEPLINK type carrying the given URL.
     */
    private fun link(url: String) = ActionItemData(ActionItemResolver.ACTION_DEEPLINK, url)

    @Test
    fun footerTapOpensItsButtonsLinkBeforeItsOwn() {
        val footer = footerOf(AutoSuggestFooterView.FooterData("See all", link("app://search/own"), ButtonData("See all dishes", clickAction = link("app://search/all"))))
        assertEquals("See all dishes", footer.textView.text.toString())
        footer.performClick()
        // "all" rather than "own" shows that the button's action wins over the footer's.
        assertEquals("app://search/all", shadowOf(screen).nextStartedActivity.dataString)

        // A footer with no action anywhere takes the tap and opens nothing.
        footerOf(AutoSuggestFooterView.FooterData("Nothing here")).performClick()
        // The intent from the first tap was taken above, so null here means the second footer's
        // tap started nothing.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
