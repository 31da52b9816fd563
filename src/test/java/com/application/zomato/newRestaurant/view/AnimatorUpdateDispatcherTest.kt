/*
 * Checks that three animated views end in their final state once the main looper has run one
 * simulated second of frames. JUnit creates a new test instance for each test, so every test gets
 * its own freshly set-up Activity.
 */
package com.application.zomato.newRestaurant.view

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Looper
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippet
import com.zomato.ui.lib.organisms.snippets.accordion.type13.ZAccordionSnippetType13
import com.zomato.ui.lib.snippets.ZAnimatedTagView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimatorUpdateDispatcherTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Advances Robolectric's main-looper clock by one second, running every animation frame due in
     * that time. An animation longer than that would be asserted part-way through.
     */
    private fun runAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun assistedBuyingIconEndsInItsHighlightColour() {
        val snippet = AssistedBuyingSnippet(activity)
        snippet.highlightIcon(Color.GRAY, Color.RED)
        runAnimations()
        assertEquals(Color.RED, snippet.icon.currentTextColor)
    }

    @Test
    fun accordionArrowTurnsWithEachToggle() {
        // Each toggle rotates the arrow by half a turn: 0 to 180 on the first toggle and back to 0
        // on the second. Both checks use zero tolerance.
        val accordion = ZAccordionSnippetType13(activity)
        accordion.toggle()
        runAnimations()
        assertEquals(180f, accordion.arrowView!!.rotation, 0f)
        accordion.toggle()
        runAnimations()
        assertEquals(0f, accordion.arrowView!!.rotation, 0f)
    }

    @Test
    fun tagTextOpensToItsWidth() {
        val tag = ZAnimatedTagView(activity)
        // The text view's layout width must end equal to the value passed to reveal, here 120.
        tag.reveal(120)
        runAnimations()
        assertEquals(120, tag.text.layoutParams.width)

        // An aerobar item that has gone is skipped rather than moved.
        AnimatorUpdateDispatcher(null, 7).onAnimationUpdate(ValueAnimator.ofFloat(0f, 40f))
    }
}
