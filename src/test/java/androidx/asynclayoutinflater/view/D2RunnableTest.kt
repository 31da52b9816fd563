/*
 * Checks how the home screen's bottom bar reacts to saved-cart bars, and how a snackbar and a text
 * snippet style their text. Bars are set through the shared AeroBarManager instance, so clearBars
 * empties it after each test. Every change is followed by a one-second idle of the main looper so
 * posted work finishes before anything is asserted.
 */
package androidx.asynclayoutinflater.view

import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.UnderlineData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.CustomUnderlineSpan
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarType4Controller
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class D2RunnableTest {
    /**
     * Moves the main looper's clock one second, long enough for the changes asserted here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun clearBars() {
        // The manager instance is shared, so leftover bars would change the starting state of the
        // next test.
        AeroBarManager.instance.setAeroBars(emptyList())
        idle()
    }

    @Test
    fun savedCartBringsTheHiddenBottomBarBack() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val bar = home.findViewById<View>(R.id.home_bottom_container)
        // With no saved cart, the bar starts hidden.
        assertEquals(View.GONE, bar.visibility)

        // A single bar with id "7" is enough to bring the bottom bar back.
        AeroBarManager.instance.setAeroBars(listOf(AeroBarData("7", TextData("1 item"))))
        idle()
        assertEquals(View.VISIBLE, bar.visibility)
        // A translation of 0 means the bar has moved fully back into place, not just become
        // visible.
        assertEquals(0f, bar.translationY)
    }

    @Test
    fun snackbarTextEndsInItsColourAndButtonLinesGetTheirUnderline() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val snackbar = SnackbarType4Controller(activity)
        val snippet = ZTextSnippetType15(activity)
        activity.setContentView(android.widget.LinearLayout(activity).apply {
            addView(snackbar)
            addView(snippet)
        })
        snackbar.switchText("Order placed", ColorData("#00FF00"))
        snippet.setButtonData(ButtonData(text = "See all", underlineData = UnderlineData(ColorData("#FF0000"))))
        idle()

        // "#00FF00" parses to opaque green, which equals Color.GREEN.
        assertEquals(Color.GREEN, (snackbar.textSwitcher!!.currentView as TextView).currentTextColor)
        // Searching the whole text must find exactly one underline span, coloured from "#FF0000".
        val spans = (snippet.button.text as Spanned).getSpans(0, snippet.button.text.length, CustomUnderlineSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(Color.RED, spans[0].config.color)
        // An underlined button also gets the pico spacing as its bottom padding.
        assertEquals(activity.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico), snippet.button.paddingBottom)

        // A button without an underline gets none.
        snippet.setButtonData(ButtonData(text = "Plain"))
        idle()
        val text = snippet.button.text
        // The plain text may not be a Spanned at all, so a failed cast counts as zero spans.
        assertEquals(0, (text as? Spanned)?.getSpans(0, text.length, CustomUnderlineSpan::class.java)?.size ?: 0)
    }
}
